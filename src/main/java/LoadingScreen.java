public final class LoadingScreen implements MenuHandler {

	public void onChoice(int choice) {
    Dialog.clear();
		if ((choice==-1)||(choice==0)) {
			Dialog.add("Creating world.");
			Dialog.add("Loading data.");
			Dialog.add("Please wait ");
			Dialog.add("... may take a minute.");
    }
	}
}
