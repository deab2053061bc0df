/**
 * Keeps story progress as static booleans shared by every instance and written directly by other
 * classes such as SabertoothDenBoss. save and load stream all 18 flags as booleans in one fixed
 * order, and reset clears them for a new game. getFlag and setFlag reach only the three wizard
 * flags by number, and anyQuestDone reports whether any wizard is slain.
 */
public final class StoryFlags implements Persistable {
    static boolean denWolfSlain = false;
    static boolean blackKnightSlain = false;
    static boolean kathiresSlain = false;
    static boolean redWizardSlain = false;
    static boolean blueWizardSlain = false;
    static boolean blackWizardSlain = false;
    static boolean obeliskDestroyed = false;
    static boolean obeliskRemarked = false;
    static boolean scrollsOffered = false;
    static boolean elementalsExplained = false;
    static boolean leverGateOpened = false;
    static boolean refugeeGemGiven = false;
    static boolean guardThanked = false;
    static boolean fairyRealmWelcomed = false;
    static boolean sabertoothSlain = false;
    static boolean elementalsWoken = false;
    static boolean flagH = false;
    static boolean flagO = false;

    /**
     * Only the three wizard flags count; the other fifteen are ignored.
     */
    public static boolean anyQuestDone() {
        if(redWizardSlain == true) return true;
        if(blueWizardSlain == true) return true;
        if(blackWizardSlain == true) return true;

        return false;
    }

    /**
     * Only 2, 3 and 4 map to the red, blue and black wizard; any other number reads false.
     */
    public boolean getFlag(int num) {
        switch(num) {
            case 2:
                return redWizardSlain;
            case 3:
                return blueWizardSlain;
            case 4:
                return blackWizardSlain;
        }
        return false;
    }

    /**
     * Returns the stored value for 2 to 4; any other number changes nothing and also returns
     * false, so false alone does not tell the two cases apart.
     */
    public boolean setFlag(int num, boolean f) {
        switch(num) {
            case 2:
                redWizardSlain = f;
                return redWizardSlain;
            case 3:
                blueWizardSlain = f;
                return blueWizardSlain;
            case 4:
                blackWizardSlain = f;
                return blackWizardSlain;
        }
        return false;
    }

    /**
     * Every field must be listed here, or a new game inherits that flag from the last one.
     */
    public void reset() {
        denWolfSlain = false;
        blackKnightSlain = false;
        kathiresSlain = false;
        redWizardSlain = false;
        blueWizardSlain = false;
        blackWizardSlain = false;
        obeliskDestroyed = false;
        obeliskRemarked = false;
        scrollsOffered = false;
        elementalsExplained = false;
        leverGateOpened = false;
        refugeeGemGiven = false;
        guardThanked = false;
        fairyRealmWelcomed = false;
        sabertoothSlain = false;
        elementalsWoken = false;
        flagH = false;
        flagO = false;
    }


    /**
     * The write order must match load exactly, since the values carry no names; a flag added to
     * one list but not the other shifts every later value. Always returns true.
     */
    public boolean save(SaveStream file) {
        file.writeBoolean(denWolfSlain);
        file.writeBoolean(blackKnightSlain);
        file.writeBoolean(kathiresSlain);
        file.writeBoolean(redWizardSlain);
        file.writeBoolean(blueWizardSlain);
        file.writeBoolean(blackWizardSlain);
        file.writeBoolean(obeliskDestroyed);
        file.writeBoolean(obeliskRemarked);
        file.writeBoolean(scrollsOffered);
        file.writeBoolean(elementalsExplained);
        file.writeBoolean(leverGateOpened);
        file.writeBoolean(refugeeGemGiven);
        file.writeBoolean(guardThanked);
        file.writeBoolean(fairyRealmWelcomed);
        file.writeBoolean(sabertoothSlain);
        file.writeBoolean(elementalsWoken);
        file.writeBoolean(flagH);
        file.writeBoolean(flagO);

        return true;
    }

    /**
     * Reads the 18 booleans back in save's order and always returns true.
     */
    public boolean load(SaveReader byteFile) {
        denWolfSlain = byteFile.readBoolean();
        blackKnightSlain = byteFile.readBoolean();
        kathiresSlain = byteFile.readBoolean();
        redWizardSlain = byteFile.readBoolean();
        blueWizardSlain = byteFile.readBoolean();
        blackWizardSlain = byteFile.readBoolean();
        obeliskDestroyed = byteFile.readBoolean();
        obeliskRemarked = byteFile.readBoolean();
        scrollsOffered = byteFile.readBoolean();
        elementalsExplained = byteFile.readBoolean();
        leverGateOpened = byteFile.readBoolean();
        refugeeGemGiven = byteFile.readBoolean();
        guardThanked = byteFile.readBoolean();
        fairyRealmWelcomed = byteFile.readBoolean();
        sabertoothSlain = byteFile.readBoolean();
        elementalsWoken = byteFile.readBoolean();
        flagH = byteFile.readBoolean();
        flagO = byteFile.readBoolean();

        return true;
    }
}
