/**
 * Shows a fixed four-line wait message for choice -1 or 0; other choices leave the dialog cleared.
 */
public final class LoadingScreen implements MenuHandler {

	public void act(int choice) {
    Dialog.clear();
		if ((choice==-1)||(choice==0)) {
			Dialog.addText("Creating world.");
			Dialog.addText("Loading data.");
			Dialog.addText("Please wait ");
			Dialog.addText("... may take a minute.");
    }
	}
}
