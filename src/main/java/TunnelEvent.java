/**
 * Tunnel encounter whose choice value drives a dialog: it prompts to flee or stay, and fleeing
 * opens ending screen 1.
 */
public final class TunnelEvent extends Unit
{

	public TunnelEvent()
	{
		resetState();
		spriteIndex = ImageBank.TUNNEL();

		name = "Tunnel";
		unitType = 440;

	}

	public void act(int choice)
	{
		Dialog.clear();

		switch(choice)

		{

			// Stay falls through to the prompt case, so it redraws the same prompt; unmatched
			// choices leave an empty dialog.
			case -1: // Stay

			case 0: // what to do?
			{
				Dialog.setImage(spriteIndex);
				Dialog.addText("You remember hearing about this cave. A smugglers route through the mountains. " +
					          "You could escape unnoticed and abandon everyone. ");
				Dialog.addOption(" Go ahead", 1);
				Dialog.addOption(" Stay and fight", -1);
				break;

			}

			case 1: // go ahead
			{
				Dialog.close();
				Dialog.open(new EndingScreen(1));
				break;
			}
		}

	}


}
