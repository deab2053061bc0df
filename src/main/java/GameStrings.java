/**
 * Holds the player-visible text of the game as public static final String constants: menu and help
 * labels, intro and ending passages, creature, item, spell and place names, and dialogue lines.
 * There are no methods and no mutable state, so other code only reads these fields. Most values
 * are literals, so they are compile-time constants that Java copies into the code that uses them,
 * and reading them does not initialize this class. The obelisk location hint is the exception: it
 * is built by concatenation around game.world.describeLocation(8). That call runs once, when this
 * class is first initialized, and its result stays fixed after that.
 */
public class GameStrings {
    /**
     * Every constant is declared in this one statement, so public static final applies to each
     * comma-separated name = value pair, and the embedded comments only group them. To add an
     * entry, put it before the final semicolon and keep a comma between entries. Values with a
     * leading or trailing space, such as soPrefix, inTheSuffix, tracksLeadToText and
     * wandHoldsChargesText, only read correctly when another value is joined to them. Something
     * that can fail, such as the describeLocation call, makes initialization of the whole class
     * fail if it throws.
     */
    public static final String demoVersionName = "Demoversion", demoAreaLeaveMessage =
        "Can't leave Demo-area. To explore the rest of the world get the full version at http://game.example/.", demoSaveLoadMessage =
        "Saving/loading not supported in demo-version. For the full version see http://game.example/.",
    // Main
    gameTitle = "Kamyran's Eye", newGameLabel = "New Game", viewIntroLabel =
        "View Intro", loadGameLabel = "Load Game", helpLabel = "Help", aboutLabel =
        "About", quitLabel = "Quit", difficultyLabel = "Difficulty", backLabel =
        "Back", backMenuLabel = "Back", characterLabel = "Character", femaleLabel =
        "Female", maleLabel = "Male",
    // Intro
    introFarmerText = "One early spring day a local farmer stumbled over the entrance to an ancient ruin.", introRichesText =
        "They say that those surviving the wounds inflicted by its spirit guardians brought mysterious artifacts and never seen before riches.", introWizardsText =
        "Clues about its history sparked the interest of three powerful wizards. Blinded by their greed for its magical powers they sent their minions to gain control over the underground ruins.", introBattleText =
        "Their battle against each other continues to lay waste to large areas of the valley and their mercenaries pillage and plunder.", introAwakenedText =
        "You are awakened by the bells of the city guard.",
    continueSuffix = " Continue...",
    // in game menu
    resumeGameLabel = "Resume Game", inventoryLabel = "Inventory", environmentLabel =
        "Environment", mapLabel = "Map", systemLabel = "System", choosePriorityLabel =
        "Choose priority", strengthLabel = "Strength", constitutionLabel =
        "Constitution", agilityLabel = "Agility", noPriorityLabel =
        "No Priority",
    slotLabel = "Slot", loadedMessage = "Loaded", loadLabel = "Load", loadFailedMessage =
        "Load failed", savedMessage = "Saved", saveLabel = "Save", saveFailedMessage =
        "Save failed", exitLabel = "Exit",
    // ending
    endingTunnelText = "You pass through the tunnel to the other side - a world untouched by the ill fate that struck your valley. Your thoughts wander back to those you left behind only to leap forward to the new life that awaits you.", endingWizardText =
        "The Wizard tumbles under the fury of your attacks - the expression of shock on his face being his last. Stepping over corpses you make your way home to what is left of Kamyran.", endingMadmenText =
        "The Madmen slain and the promise of power destroyed, their henchmen scatter and flee with the loot of plundered villages - knights on their trails.",
    artifactTakeText =
        "You take the artifact and hold it in front of you to study the patterns within the light - which seem to get brighter and brighter. You set out to unlock it's secrets and harness it's power.",
        artifactShatterText =
            "You felt the urge the moment you saw it: Without hesitation you shatter the orb in the artifacts center with your sword.  You tumble and fall as in a rapid burst the source of light within it shoots upwards as if set free.",
        artifactVanishText =
            "It's movement becomes gentler then, it's contours blurred.  Just a moment later it has disappeared completely, leaving nothing but an inexplicable feeling of gratitude within you.",
        congratulationsTitle = "Congratulations!", gameEndReachedText =
            "You reached one of the game's ends.", scoreLabel = "Score", furtherTipsLabel =
            "For further tips visit:", websiteUrl = "http://game.example/",
        // help screens
        controlsLabel = "Controls", menuLabel = "Menu", shortcutsLabel =
            "Shortcuts",
        controlsHelpText =
            "Use direction keys or numbers to move or browse the menu. Use 5 or softkey3 to rest/pick up an item or select menu entries. To attack enemies or talk to people move towards them. Softkey2 opens the map.",
        menuHelpText =
            "Use softkey1 to enter/leave the menu. Select inventory to browse through the items you have or environment for browsing items on the ground. Select system if you want to save, load or exit the game.",
        shortcutsHelpText =
            "Define 0,# and * as short cuts to environment, inventory or inventory items. E.g: select an apple and press 0. By pressing 0 during the game you will now automatically access an apple, if available.",

        wolfName = "Wolf", xaschiName = "Xaschi", fairyName = "Fairy",
        apprenticeName = "Apprentice", knightName = "Knight", hermitName =
            "Hermit", sabertoothName = "Sabertooth", cowName = "Cow", antName =
            "Ant", batName = "Bat", orcName = "Orc", skeletonName = "Skeleton",
        refugeeName = "Refugee", mercenaryName = "Mercenary",
        elementalName = "Elemental",
        noEnemiesLabel = "No Enemies", heroName = "Hero", alliesLabel =
            "Allies", orcsLabel = "Orcs", mercenariesLabel = "Mercenaries",
        undeadLabel = "Undead", antsLabel = "Ants", beastsLabel = "Beasts",
        unknownLabel = "Unknown",
        easyLabel = "Easy", normalLabel = "Normal", hardLabel = "Hard",
        invalidLabel = "Invalid", gameRoundLabel = "Game round",
        neverTookLifeLabel = "Your never took live", killsLabel = "Kills",
        mainMenuLabel = "Main Menu", changingSectorMessage =
            "Changing sector...", epLabel = "EP", levelLabel = "Level",
        energyLabel = "Energy", goldLabel = "Gold", worldLabel = "World",
        killedMessage = "You were killed.", killedByMessage =
            "You were killed by", guardName = "Guard", hunterName = "Hunter",
        amazonName = "Amazon", goodbyeLabel = "Goodbye", manLabel = "Man",
        womanLabel = "Woman", buyingLabel = "Buying", sellingLabel = "Selling",
        versionLabel = "Version 1.2", copyrightText = "Copyright (c) 2005",
        firstCreditName = "Jane Doe", secondCreditName =
            "John Roe",
        // texts
        knightsTroopHintText =
            "A troop of knights is slashing it's way through the enemy hordes, but they are hopelessly outnumbered. A single assassin might have a better chance to get near one of the wizards.",
        goodbyeDialogText = "Goodbye.", wizardMinionsDialogText =
            "I don't know what kind of promises the wizards make or what tricks they use, but there seems to be an ever increasing influx of their minions.",
        abandonVillagesDialogText =
            "If things continue to get worse we'll have to abandon our villages and head to our caves.",
        dexterityHintText =
            "If you lack the dexterity to hit a very agile enemy it often helps to take a moment to carefully prepare your strike.",
        wolfSpearHintText =
            "If you want to keep those wolves at a distance nothing beats a spear. I long for the days when they were our worst problem here.",
        fightMercenariesHintText =
            "It's useless trying to fight the mercenaries. There will always be new one - lured by the wizards promises. One would have to eliminate the problem at its root.",
        shouldISayIMakeText = "Or should I say I make...?",
        weaponsRivalText = "Our weapons rival even those of the knights.",
        neverBreakUsText = "They'll never break us.", easierToDefendText =
            "This place is a lot easier to defend. They have pretty much given up. But how shall we break this siege?",
        holdOutMonthsText = "We can hold out for months here.",
        bestSwordsText = "We make the best swords and shields around.",
        multipleEnemiesHintText =
            "When fighting more than one enemy simultaneously try to keep them all busy so that they can't strike as effectively.",
        koboldResistHintText =
            "A Kobold is able to resist both Chain and Hold Spells. There is a way to trap them though.",
        witchLabel = "A Witch", chatLabel = "Chat", herbsDialogText =
            "Different Herbs grow in different areas. Some grow near the sea, some near the mountains, some in deserts...",
        doYouKnowLabel = "Do you happen to know...", canMakePotionsText =
            "I can make the following potions:", changedMindLabel =
            "I changed my mind.", needPotionLabel = "I need a potion.",
        interestingTimesLabel = "Interesting times, aren't they?",
        trapKoboldHintText =
            "It is possible to trap a kobold with three quartz crystals. Forces him to become visible and prevents him from moving.",
        trapPatternHintText =
            "Just drop them on the ground one step away from where you want to trap him in the following pattern: One in the Northwest, next in the Northeast, last one a step to the South.",
        ingredientsRawHintText =
            "Most potion ingredients should not be eaten raw.",
        tellMeMoreLabel = "Tell me more.", thanksLabel = "Thanks.",
        giantAntsDialogText =
            "The giant ants people have been seeing seem to attack just for themselves. If there is any connection to the ruin battles it appears to me as accidental.",
        elementalsDialogText =
            "The nature of the elementals appears to be a purely defensive one from what I heard. They don't seem to be a threat by themselves unless one enters the ruins.",
        knightsBoughtDialogText =
            "How can our knights let this happen. If somebody could make it to their castle and tell them. I won't believe they have been bought.",
        stopWizardsDialogText = "If only someone would stop those wizards.",
        surviveHopeText = "I hope we'll all survive this.",
        artifactsDialogText =
            "I'm not so sure about those artifacts. Never seen one myself so far.",
        kamyranOldestCityText =
            "Kamyran is by far the oldest city in the valley. I'm sure those ruins are another relict of its past.",
        soPrefix = "So ", ruinsLieText =
            " lies in ruins? Good grief! Why does nobody stop those maniacs. We are all doomed.",
        passBlockedText =
            "They say the pass has been blocked by a rock slide. I bet that was one of the wizards so that nobody escapes with one of the artifacts.",
        magicSourceHintText =
            "Those wizards draw their magical power from sources in the region. If we could destroy but one such source...",
        otherCitiesText = "I hope the other cities still withstand.",
        huntingAntChaseText =
            "I was out hunting a few days ago before things got really bad. Suddenly a giant ant came chasing after me. I thought nobody would believe me, but these days...",
        wizardArtifactText =
            "I wonder what happens if one of the wizards actually gets the artifact or whatever they are after. I doubt they'd regain their sense though.",
        blackKnightKilledText =
            "Say, is it true that you killed that black knight? With heroes like you we might still stand a chance.",
        knightsBetrayedText =
            "The knights betrayed us. The wizards must have bought those corrupt pigs.",
        obeliskLocationHintText = "There is a magical Obelisk somewhere "
            + game.world.describeLocation(8)
            + ". Just thought that might help you.",
        noeresWizardText =
            "The wizard in Noeres didn't go insane as the others. He should know more about those ruins.",
        outnumberedText =
            "They outnumber us so much - if we were their main target we'd be dead already.",
        invincibleKnightText =
            "They say that one of the wizards hired some invincible black knight. The knight supposedly betrayed his whole order for a part of whatever they are after.",
        amazonSwordsText = "They say the amazons make the best swords.",
        cavesWarningText =
            "Unless you are a well armored warrior I'd stay away from caves. Wolves and sabertooths will ferociously defend their territory.",
        lostManyText =
            "We already lost so many to the attacks. We won't hold out much longer.",
        thanksForHelpText =
            "Thanks for the help. I'm afraid that wasn't the last of them though.",
        cityGuardName = "A City Guard",
        cityGuardOfficerName = "A City Guard Officer", alrightLabel =
            "Alright", anyNewsLabel = "Any news?", atLeastFoughtText =
            "At least we fought.", villageGuardName = "A Village Guard",
        doesntLookGoodText = "Doesn't look good.", inTheSuffix = " in the ",
        underControlText =
            "For the most part we have things under control here.",
        haventHeardLabel = "Haven't heard anything.",
        howToGetToLabel = "How do I get to...", kamyranName = "Kamyran",
        kathiresDialogText =
            "Kathires, the Paladin, leads a small troop of knights against the wizards. Haven't heard from them in a while however.",
        killWizardsDialogText =
            "Kill the wizards. Ha, if only we could. A small troop of knights tries to but they are as outnumbered as we are. Beyond that it might help if some tried to find out more about the ruins. Nortoril the wizard of Noeres would be the one to ask.",
        lastReportsLabel = "Last reports say:", nevermindLabel = "Nevermind.",
        noeresName = "Noeres", helpFendOffText =
            "No time for talking. Help to fend them off!",
        defensesIntactText = "Our defenses are intact so far.",
        scoutsNoEnemiesText =
            "Our scouts report that no enemies are in the area. Let's hope it stays that way.",
        scoutsBattleText =
            "Scouts have reported a big battle nearby in the ",
        showingWizardsWayText =
            "Seems like someone is showing those wizards the way to the other side. Perhaps not all hope is lost.",
        surelyHeardText =
            "Surely you've heard - after the discovery of those ruins three wizards have hired armies who try to gain control and by the way loot and kill without remorse. We barely manage to defend ourselves.",
        telabelName = "Telabel", thankYouLabel = "Thank you.",
        ancientRuinsName = "The ancient Ruins", fewLeftText =
            "There are few of us left. I don't expect us to survive the next attack.",
        reinforcementsText =
            "There seems to be no limit to the reinforcements the wizards are getting.",
        situationQuestionLabel = "The situation?", strongerTroopsText =
            "The wizards are sending ever stronger and stronger troops against each other. I wouldn't want to know what they have lined up in their towers.",
        lessThanQuarterText =
            "We are at less than a quarter of our original manning. The city will fall soon.",
        notMakeItText = "We are not gonna make it.", noInfoText =
            "We don't have information about anything but the surrounding area.",
        lostMenText = "We lost a few of our best men but we are not beaten yet.",
        weWillLabel = "We will.", whatCanWeDoLabel = "What can we do?",
        whatMattersText = "What does it matter in the end.",
        whatIsGoingOnLabel = "What is going on?",
        whatIsSituationLabel = "What is the situation?",
        rockSlideCaveText =
            "A rock slide has blocked the pass. Those damn wizards. But there is a cave which leads to the other side somewhere ",
        tryingToEndItLabel = "No, I'm trying to put an end to it.",
        goodLuckLabel = "Really? Well then good luck.",
        keepOutOfMessText =
            "Trying to keep out of all this mess as well, don't you?.",
        wouldBeNiceLabel = "Would be nice.", merchantName = "A Merchant",
        anythingNeededLabel = "Anything you need?", buyLabel = "Buy", sellLabel =
            "Sell", dontAngerWolvesText = "Don't anger the wolves.",
        goodToHearLabel = "Good to hear.",
        trustSeriousText =
            "I trust it's about serious matters... I have a friend among them who upon his last visit said that he'd venture to the ",
        findFriendSuffix =
            ". You should be able to find him there if you know how.",
        mushroomsWarningText = "Keep away from my mushrooms.",
        lookingForKoboldsLabel = "Looking for kobolds.",
        menorsarName = "Menorsar the Hermit", nothingTaralToreyText =
            "Nothing Taral and Torey can't handle.",
        intrudersLabel = "Problems with intruders?",
        thanksALotLabel = "Thanks a lot.", yesLabel = "Yes?",
        preparePotionsLabel = "You prepare potions?",
        kathiresFallenText = "Kathires has fallen. We are all doomed.",
        laterLabel = "Later!", talkToPaladinLabel = "Talk to the paladin.",
        fairyRingsText =
            "Fairy rings arise naturally as connection between realms. We don't even necessarily know where they are - we can control who passes them though.",
        notFondStrangersText =
            "I'm not fond of so many strangers being here, but Xaschi seems to like you.",
        dontCareOtherPartsText =
            "I readily admit that most of us here don't care much what happens in other parts of the world as it doesn't affect us much. Xaschi is different in that regard",
        niceToMeetLabel = "Nice to meet you.", ellipsisLabel = "...",
        teleportingRiskyText =
            "Teleporting can be risky. You might end up being stuck between rocks. Only do it if you have to and keep a spare scroll.",
        manyPeopleText =
            "We didn't have so many people here since that kobold wanted to marry Sarsi.",
        foreignersCastleText = "We don't allow foreigners to enter the castle.",
        welcomeFairyRealmText =
            "Welcome stranger to the fairy realm. We usually don't invite humans here but unable to do anything against the wizards ourselves we decided to aid those who might be.",
        xaschiVolunteerText =
            "You might want to see your fellows or if there is something we can help you with Xaschi volunteered to aid you. You can find her in the castle.",
        dontNeedAnythingText = "We don't really need anything. Thanks.",
        anythingICanDoLabel = "Anything I can do for you?",
        arentInvisibleLabel = "Aren't they invisible?",
        helloStrangerText =
            "Hello Stranger and welcome to the Fairy Realm. I'm glad to see you made it here. In times of need like these we gladly open our fairy rings for refugees.",
        teleportPlacesLabel = "I can teleport you to places you know.",
        helpLittleMeansText =
            "We try to help with what little means we have. I can teleport you to places you know. You can return through one of the five fairy rings in the valley.",
        wouldHaveScrollLabel = "If you'd have a scroll..",
        needKoboldLabel = "I need to find a kobold.",
        needToLeaveLabel = "I need to leave.", noThanksLabel = "No, thanks.",
        scrollSlowText =
            "Sorry, but creating this scroll is a slow and fragile process. It will take some more time.",
        freshTracksText =
            "They are, but if you see fresh tracks you could drop a gem for them to pickup. They will make themselves visible to be able to inspect it properly.",
        scrollsProduceText =
            "We are also able to produce scrolls capable of teleporting you here. Only in limited amounts however. Just visit me and I'll tell you if we have a new one ready. Good luck.",
        koboldBusinessText =
            "We sometimes do business with Kobolds but it could be months before one visits us. You might be able to find one though if you look out for their characteristic tracks.",
        fairyHelpIntroText =
            "We try to help with what little means we have. I can teleport you to places you know. You can return through one of the five fairy rings in the valley.",
        newReturnScrollText =
            "Yes, we have just completed crafting a new return scroll. Here it is.",
        concentrateBattleLabel = "Concentrate on the battle!",
        sentToAssistText =
            "I have been sent here to assist with the defense of the small villages. How can I help you?",
        northernProvincesText =
            "I'm from the Northern provinces and probably the last one to ask where anything is in this valley.",
        iSeeLabel = "I see.",
        noEnemiesVicinityText =
            "There are no enemies in the immediate vicinity.",
        dissolveScrollName = "A dissolve scroll",
        setMeFreeText = "And you'll have to set me free.",
        dontTryAgainLabel = "Don't try this again.", fineLabel = "Fine.",
        hereIsScrollText = "Here is your scroll. My pleasure.",
        whoAreYouText = "Huh? Who are you? What do you want?",
        scrollPriceText = "I can give you one for 5000 gold.",
        dontWantAnythingLabel = "I don't want anything.", leaveLabel =
            "Leave.", noLabel = "No.", nothingLabel = "Nothing.",
        trappedText =
            "Oh no I'm trapped. What do you want? Set me free!",
        notEnoughMoneyText = "You don't have enough money.",
        removeStonesText =
            "You have to set me free. Just remove those damn stones and I'll give you the scroll",
        usedToMineText = "I used to work in in a mine ",
        gemsMineText =
            ". Can't go there anymore now of course, but if some gems could help, you could find them there.",
        hermitCaveText =
            "I wonder how the old hermit is doing. He used to help us with potions from time to time. Last I heard he lived in a cave ",
        wolvesDenText =
            "You'd think the wolves would hide in their den with all this mayhem going on - only seems to make them more aggressive though. At least they attack not only us.",
        creatingWorldText = "Creating world.", loadingDataText =
            "Loading data.", mayTakeMinuteText = "... may take a minute.",
        pleaseWaitLabel = "Please wait", accidentallyLabel = "Accidentally.",
        countOnMeLabel = "Count on me.", everybodyDoneItLabel =
            "Everybody would have done it.", noTimeTalkingLabel =
            "No time for talking.", safeMeText = "Safe me! Please safe me!",
        thankYouSaveLifeText = "Thank you so much. You saved my life.",
        wellSeeLabel = "We'll see.", helpMeLabel = "Help me!",
        betterThingsLabel = "I have better things to do.", iWillLabel =
            "I will.", fairiesAsylumText =
            "The fairies granted us asylum here. What would we have done without them?",
        fledFarmText =
            "We had to flee from our farm but it seems we aren't much safer here. It could be weeks before any help comes.",
        gemUsefulText =
            "We weren't able to take much with us, but I have this gem that I heard might be useful for you. I so hope you can stop those wizards.",
        artifactLabel = "Artifact", destroyItLabel = "Destroy it.",
        takePossessionLabel = "Take possession of it.",
        artifactDescriptionText =
            "The power that radiates from the artifact leaves no room for doubt. This is what the wizards were after: an enclosed orb of glass the size of your palm - shining brighter than daylight.",
        campLabel = "Camp", chestLabel = "Chest", goAheadLabel = "Go ahead",
        stayAndFightLabel = "Stay and fight",
        smugglersRouteText =
            "You remember hearing about this cave. A smugglers route through the mountains. You could escape unnoticed and abandon everyone.",
        tunnelLabel = "Tunnel", fireplaceLabel = "Fireplace", leversLabel =
            "Levers", leverLabel = "Lever", gateOpenAlreadyText =
            "Gate is already open.", gateOpensText = "Gate opens.",
        obeliskLabel = "Obelisk", destroyedObeliskText =
            "A destroyed Obelisk.",
        obeliskDestroyPromptText =
            "An Obelisk. It seems to be magic. Do you want to destroy it?",
        leaveItAloneLabel = "Leave it alone.", healLabel = "Heal",
        strengthSpellLabel = "Strength", agilitySpellLabel = "Agility",
        recoverySpellLabel = "Recovery", invincibleSpellLabel = "Invincible",
        experienceSpellLabel = "Experience", flamegripSpellLabel = "Flamegrip",
        aidAlliesSpellLabel = "AidAllies", holdSpellLabel = "Hold",
        stunSpellLabel = "Stun", chainSpellLabel = "Chain",
        assistSpellLabel = "Assist", poisonrainSpellLabel = "Poisonrain",
        disarmSpellLabel = "Disarm", teleportSpellLabel = "Teleport",
        lightningSpellLabel = "Lightning", dissolveSpellLabel = "Dissolve",
        returnSpellLabel = "Return", forLabel = "For", iNeedLabel = "I need",
        notBroughtText = "You haven't brought me", myFaultLabel = "My fault.",
        thanksPotionText = "Thanks. Here is your Potion.",
        thanksScrollText = "Thanks. Here is your Scroll.",
        wizardName = "Wizard", witchName = "Witch",
        absorbEnergyLabel = "Absorb energy?", adventurersCaveText =
            "A few adventurers started to explore the cave. One of those making it out alive told me of hostile elemental spirits they encountered who seemed to be immune to their weapons.",
        koboldQuestionLabel = "A Kobold?", threeWizardsText =
            "All three of them are powerful wizards. They were known for their plots but those were mostly against each other. Up to this they never attacked anyone openly.",
        enchantressWandText =
            "An enchantress discovered how to clear a wand and allow it to acquire a new spell when absorbing. These wands became known as wizard wands.",
        newSpellLabel = "A new spell?", anythingElseLabel =
            "Anything else?", safeHereLabel = "Are we safe here?",
        wandHoldsChargesText =
            "A wand can usually hold no more than ",
        chargesAbsorbText =
            " charges. The wand might also absorb other things besides scrolls.",
        otherWaysHelpLabel = "Can you help in other ways?",
        whereFindLabel = "Do you happen to know where to find ...",
        fairyWandsLabel = "Fairy wands?", preventEntryText =
            "For the time being I can prevent them from entering the tower. This kind of magic is my area of expertise - more than theirs anyway.",
        ruinsTempleText =
            "I don't know much either. They could be the remnants of an ancient temple. One thing is sure though, anybody who'd want to explore the ruins should better be well prepared.",
        absorbClearedWandText =
            "If you absorb energy with a cleared wand the signature  of two identical scrolls will become imprinted in the wizard wand.",
        immuneQuestionLabel = "Immune to their weapons?",
        needScrollLabel = "I need a scroll.", invisibleTimeText =
            "I was also told that they turn themselves invisible for short periods of time.",
        helpKnowledgeText =
            "I will gladly help with any knowledge I may possess and if you are able to get hold of the necessary ingredients I can craft scrolls.",
        morePowerfulLabel = "More powerful than you?",
        nortorilName = "Nortoril the Wizard", otherThingsLabel =
            "Other things?", tellMeAboutLabel = "Please tell me about...",
        absorbInstructionsText =
            "Put some scrolls on the ground and command your wand to absorb. The wand will destroy the scrolls and acquire their energy. The energy  will be available as new charges.",
        spiritsLabel = "Spirits?", blackWizardLabel = "the black wizard?",
        blueWizardLabel = "the blue wizard?", elementalsBoundText =
            "The elementals are bound to other planes. You would need a special spell to make the spirits vulnerable. You need to find a Kobold - they are intimately familiar with these matters.",
        fairyWandsHistoryText =
            "The fairies were the first to create wands that are able to absorb energy from their environment and thus be recharged.",
        homesInaccessibleText =
            "Their homes are inaccessible to humans, but they do business with the fairies. Ask them.",
        towersLabel = "... their towers.", powerExceedsText =
            "The power of each of them far exceeds my own. I'm just a humble researcher - Raising the dead or manipulating the living isn't my profession.",
        prospectRuinsText =
            "The prospect of whatever they suspect to be found in this ruins. The way that they turn blind to everything else - it must be something very powerful.",
        wandTypesText =
            "There are witch wands, fairy wands and wizard wands. Wizard wands are the most, witch wands the least powerful.",
        redWizardQuestionLabel = "the red wizard?", theRuinsLabel =
            "... the ruins", ruinsEyeText =
            "The ruins might contain Kamyran's Eye, an ancient artifact of fabled power. Little is known about it. Our three madmen might know more than we do however.",
        wizardsLabel = "... the wizards.", wandsLabel = "... wands.",
        wandsPowerfulText = "Wands are powerful weapons.",
        itemsAffectProcessText =
            "Wands, Potions, Gems and other items might also affect the process.",
        minionsInvincibleText =
            "Well for one there are the minions of my wizard colleagues eager to bring their masters whatever the ruins hold. Additionally the ruins are said to be protected by invincible spirits.",
        whatDoYouThinkLabel = "What do you think?",
        whatMakesThemLabel = "What makes them do this?",
        whatTypesLabel = "What types were there again?",
        whyLabel = "Why is that?", witchWandsLabel = "Witch wands?",
        witchWandsSimpleText =
            "Witch wands are relatively simple. They have a fixed spell and a limited amount of charges. They are little more than scrolls with multiple charges.",
        wizardWandsLabel = "Wizard wands?",
        destroyedObeliskReasonText =
            "You destroyed the obelisk - didn't you? I can't blame you. It might have been a smart move. I should have considered it myself. Perhaps I was too used to the power it gave.",
        axeName = "Axe", crudeAxeName = "Crude Axe", viableAxeName =
            "Viable Axe", battleaxeName = "Battleaxe",
        cheatLabel = "Cheat", noGuarantiesLabel = "No guaranties",
        dissolveCheatLabel = "dissolve",
        expeditionCheatLabel = "Expedition",
        give100GoldCheatLabel = "give 100 gold",
        increaseLevelCheatLabel = "increase level", koboldName = "Kobold",
        showMapCheatLabel = "show map",
        take100GoldCheatLabel = "take 100 gold",
        toggleInvincibleCheatLabel = "toggle invincible",
        unlockCheatLabel = "unlock", clubName = "Club", woodenClubName =
            "Wooden Club", hammerName = "Hammer", morningstarName =
            "Morningstar", foodLabel = "Food", bottleOfWaterName =
            "Bottle of Water", appleName = "Apple", breadName = "Bread",
        someLiquidName = "Some Liquid", chocolateName = "Chocolate",
        helmetName = "Helmet", leatherCapName = "Leather Cap", ironHelmName =
            "Iron Helm", amazonHelmName = "Amazon Helm", fairystarName =
            "Fairystar", heavensBudName = "Heaven's Bud", sunthornName =
            "Sunthorn", mushroomName = "Mushroom", batEyesName = "Bat eyes",
        antEggName = "Ant egg", quartzName = "Quartz", malachiteName =
            "Malachite", obsidianName = "Obsidian", tourmalineName =
            "Tourmaline", carnelianName = "Carnelian", potionLabel = "Potion",
        drinkLabel = "Drink", scrollLabel = "Scroll", shieldName = "Shield",
        woodenShieldName = "Wooden Shield", metalShieldName = "Metal Shield",
        kiteShieldName = "Kite Shield", dragonShieldName = "Dragon Shield",
        amazonShieldName = "Amazon Shield", knightShieldName = "Knight Shield",
        spearName = "Spear", halberdName = "Halberd", amazonSpearName =
            "Amazon Spear", swordName = "Sword", crudeSwordName = "Crude Sword",
        viableSwordName = "Viable Sword", championBladeName = "Champion Blade",
        amazonSwordName = "Amazon Sword", knightSwordName = "Knight Sword",
        tinyTracksText = "Tiny tracks.",
        originatorVicinityText =
            "Their originator must still be in the vicinity.",
        tracksLeadToText = "They lead to the ",
        freshTracksSuffix = " and seem to be fresh!",
        somewhatFreshSuffix = " and seem to be somewhat fresh!",
        chargesLabel = "Charges", castLabel = "Cast", absorbEnvironmentLabel =
            "Absorb Environment", clearLabel = "Clear", wandName = "Wand",
        farLabel = "far", nearbyLabel = "nearby", quiteABitLabel =
            "quite a bit", kathiresName = "Kathires the Paladin",
        bringDownWizardsText =
            "We are of course trying to bring down the wizards but we lost many to an ambush of orcs and right now things don't look too good - we won't go down without a fight however.",
        whatArePlansLabel = "What are your plans?",
        koboldTitleLabel = "Kobold", fairyMerchantName = "Fairy Merchant",
        dontHaveThoseLabel = "I don't have those.",
        giveIngredientsLabel = "Give ingredients", wellLabel = "Well",
        cantCarryText = "You can't carry any more.",
        cantAffordLabel = "You can't afford", youNeedLabel = "You'd need",
        youHaveLabel = "You have", takeLabel = "Take", sellForLabel =
            "Sell for", buyForLabel = "Buy for", thingLabel = "Thing",
        unwieldLabel = "Unwield", wieldLabel = "Wield", removeLabel =
            "Remove", consumeLabel = "Consume", wearLabel = "Wear", dropLabel =
            "Drop", areRightHereText = "are right here.",
        isRightHereText = "is right here.", areLabel = "are", isLabel = "is",
        // places
        redWizardName = "Red Wizard", blueWizardName = "Blue Wizard",
        blackWizardName = "Black Wizard", ruinsName = "The Ruins",
        tunnelPlaceName = "Tunnel", obeliskPlaceName = "Obelisk",
        antHiveName = "Ant hive", amazonVillageName = "Amazon village",
        wolfDenName = "Wolf den", sabertoothDenName = "Sabertooth den",
        fairyRingName = "Fairy ring", oldMineName = "Old mine",
        hermitPlaceName = "Hermit", villageName = "Village", caveName = "Cave";
}
