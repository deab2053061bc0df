/**
 * Holds a table of 36 lazily filled State records and answers lookups on them by index and
 * selector. build runs once: it allocates the table, lets buildStates create 33 of the entries
 * with an accepting flag and a default target, and then expands index 20. expandState, called
 * directly or through processAll, fills a state's weighted target, alternate and recorded lists
 * the first time its index is seen. The visited array keeps a second call from appending
 * duplicates. The query methods read those lists by index and follow a state's redirect where
 * resolveTarget or typeOf asks for it. computeCode separately turns two sets of four flags into up
 * to four numeric codes.
 */
public final class TileSet {
    /**
     * One slot per state index 0 to 35, created in build; slots 3, 8 and 20 stay null because
     * buildStates never fills them.
     */
    private State[] states;
    /**
     * Per-index flag set by expandState on first expansion, so later calls for the same index do
     * nothing.
     */
    private boolean[] visited;

    /**
     * Makes build a one-shot; once true, further build calls leave the tables untouched.
     */
    private boolean started = false;
    /**
     * Stored by bind together with label; nothing else in this class assigns it.
     */
    core_interface callback;
    String label;

    /**
     * Public integer kind values numbered 0 to 36 with 3 not among them; each name is bound to
     * exactly one value.
     */
    public static final int ifToken = 0;
    public static final int voidToken = 1;
    public static final int longToken = 2;

    public static final int tokenKind4 = 4;
    public static final int tokenKind5 = 5;
    public static final int tokenKind6 = 6;
    public static final int charToken = 7;

    public static final int tokenKind8 = 8;
    public static final int tokenKind9 = 9;
    public static final int tokenKind10 = 10;
    public static final int gotoToken = 11;
    public static final int tokenKind12 = 12;
    public static final int tokenKind13 = 13;
    public static final int tryToken = 14;

    public static final int elseToken = 15;
    public static final int tokenKind16 = 16;
    public static final int tokenKind17 = 17;
    public static final int tokenKind18 = 18;
    public static final int tokenKind19 = 19;
    public static final int tokenKind20 = 20;
    public static final int tokenKind21 = 21;
    public static final int tokenKind22 = 22;

    public static final int tokenKind23 = 23;
    public static final int tokenKind24 = 24;
    public static final int tokenKind25 = 25;
    public static final int tokenKind26 = 26;
    public static final int byteToken = 27;
    public static final int tokenKind28 = 28;
    public static final int intToken = 29;

    public static final int tokenKind30 = 30;
    public static final int tokenKind31 = 31;
    public static final int newToken = 32;
    public static final int tokenKind33 = 33;
    public static final int tokenKind34 = 34;
    public static final int forToken = 35;
    public static final int doToken = 36;

    /**
     * Records the callback and label as given, with no null check, replacing any earlier pair.
     */
    final void bind(core_interface callback, String label) {
        this.callback = callback;
        this.label = label;
    }

    /**
     * Expands each listed index in array order. Repeated or already expanded indices are skipped
     * by expandState's visited check. build must have run first, because the states and visited
     * arrays are created there.
     */
    final void processAll(int[] indices) {
        for(int i = 0; i < indices.length; ++i) {
            this.expandState(indices[i]);
        }
    }

    /**
     * Creates a State for indices 0-2, 4-7, 9-19 and 21-35 and sets only its accepting flag and
     * defaultTarget; target, alternate and recorded lists stay empty until expandState fills them.
     * ImageBank group 33 is loaded before any ImageBank id is read.
     */
    final void buildStates() {
        ImageBank.loadGroup(33);
        State state = new State();
        state.accepting = false;
        state.defaultTarget = ImageBank.image122Id;
        this.states[0] = state;
        state = new State();
        state.accepting = true;
        state.defaultTarget = ImageBank.image116Id;
        this.states[1] = state;
        state = new State();
        state.accepting = true;
        state.defaultTarget = ImageBank.image115Id;
        this.states[2] = state;
        state = new State();
        state.accepting = false;
        state.defaultTarget = ImageBank.image118Id;
        // Index 5 is filled before index 4; the order has no effect, since each slot receives its
        // own new State.
        this.states[5] = state;
        state = new State();
        state.accepting = true;
        state.defaultTarget = ImageBank.image121Id;
        this.states[4] = state;
        state = new State();
        state.accepting = true;
        state.defaultTarget = ImageBank.image121Id;
        this.states[6] = state;
        state = new State();
        state.accepting = false;
        state.defaultTarget = ImageBank.image120Id;
        this.states[7] = state;
        state = new State();
        state.accepting = true;
        state.defaultTarget = ImageBank.image121Id;
        this.states[9] = state;
        state = new State();
        state.accepting = false;
        state.defaultTarget = ImageBank.image118Id;
        this.states[10] = state;
        state = new State();
        state.accepting = false;
        state.defaultTarget = ImageBank.image120Id;
        this.states[11] = state;
        state = new State();
        state.accepting = false;
        state.defaultTarget = ImageBank.image118Id;
        this.states[12] = state;
        state = new State();
        state.accepting = false;
        state.defaultTarget = ImageBank.image119Id;
        this.states[13] = state;
        state = new State();
        state.accepting = false;
        state.defaultTarget = ImageBank.image119Id;
        this.states[14] = state;
        state = new State();
        state.accepting = false;
        state.defaultTarget = ImageBank.image120Id;
        this.states[15] = state;
        state = new State();
        state.accepting = false;
        state.defaultTarget = ImageBank.image120Id;
        this.states[16] = state;
        state = new State();
        state.accepting = false;
        state.defaultTarget = ImageBank.image120Id;
        this.states[17] = state;
        state = new State();
        state.accepting = true;
        state.defaultTarget = ImageBank.image121Id;
        this.states[18] = state;
        state = new State();
        state.accepting = false;
        state.defaultTarget = ImageBank.image120Id;
        this.states[19] = state;
        state = new State();
        state.accepting = true;
        state.defaultTarget = ImageBank.image117Id;
        this.states[21] = state;
        state = new State();
        state.accepting = false;
        state.defaultTarget = ImageBank.image120Id;
        this.states[22] = state;
        state = new State();
        state.accepting = false;
        state.defaultTarget = ImageBank.image120Id;
        this.states[23] = state;
        state = new State();
        state.accepting = false;
        state.defaultTarget = ImageBank.image120Id;
        this.states[24] = state;
        state = new State();
        state.accepting = false;
        state.defaultTarget = ImageBank.image120Id;
        this.states[25] = state;
        state = new State();
        state.accepting = false;
        state.defaultTarget = ImageBank.image120Id;
        this.states[26] = state;
        state = new State();
        state.accepting = true;
        state.defaultTarget = ImageBank.image121Id;
        this.states[27] = state;

        state = new State();
        state.accepting = true;
        state.defaultTarget = ImageBank.image121Id;
        this.states[28] = state;

        state = new State();
        state.accepting = false;
        state.defaultTarget = ImageBank.image120Id;
        this.states[29] = state;

        state = new State();
        state.accepting = false;
        state.defaultTarget = ImageBank.image120Id;
        this.states[30] = state;

        state = new State();
        state.accepting = false;
        state.defaultTarget = ImageBank.image120Id;
        this.states[31] = state;

        state = new State();
        state.accepting = false;
        state.defaultTarget = ImageBank.image120Id;
        this.states[32] = state;

        state = new State();
        state.accepting = false;
        state.defaultTarget = ImageBank.image120Id;
        this.states[33] = state;

        state = new State();
        state.accepting = false;
        state.defaultTarget = ImageBank.image120Id;
        this.states[34] = state;

        state = new State();
        state.accepting = true;
        state.defaultTarget = ImageBank.image121Id;
        this.states[35] = state;

    }


    /**
     * Fills the lists of the state at index on first call only. visited is set before any work, so
     * a repeat call, even for an index with no branch, returns at once and cannot append duplicate
     * entries. The work is split across three independent if-chains (0/21/1/2/5/4, then
     * 6/35/7/9/10, then 32 onward). Their index sets do not overlap, so at most one branch runs.
     * Indices 3, 8, 17, 18 and 20 match no branch and only get marked visited. Branches call
     * ImageBank.loadGroup before reading ImageBank ids.
     */
    final void expandState(int index) {
        if (!this.visited[index]) {
            this.visited[index] = true;
            if (index == 0) {
                ImageBank.loadGroup(64);
                State state = this.states[index];
                // One target and a single -1 alternate: alternateCount is 1, so lookup computes
                // selector % 1 = 0 and returns -1 for any non-negative selector.
                state.appendTargets(ImageBank.image273Id, 1);
                state.addAlternates(-1, 1);
            } else if (index == 21) {
                ImageBank.loadGroup(39);
                State state = this.states[index];
                state.appendTargets(ImageBank.image162Id, 1);
                state.addAlternates(-1, 1);
            } else if (index == 1) {
                State state = this.states[index];
                ImageBank.loadGroup(55);
                ImageBank.loadGroup(51);
                ImageBank.loadGroup(56);
                state.appendTargets(ImageBank.image231Id, 1);
                // Weighted alternates: 73 copies of -1, then six ids, giving alternateCount 79.
                // lookup returns -1 when selector % 79 is 0..72. Otherwise it returns an id, for
                // example selector 75 maps to position 75, which holds image229Id (positions 73,
                // 74 and 75 hold 227, 228 and 229).
                state.addAlternates(-1, 73);
                state.addAlternates(ImageBank.image227Id, 1);
                state.addAlternates(ImageBank.image228Id, 1);
                state.addAlternates(ImageBank.image229Id, 1);
                state.addAlternates(ImageBank.image219Id, 1);
                state.addAlternates(ImageBank.image218Id, 1);
                state.addAlternates(ImageBank.image220Id, 1);
                // Fills the recorded list to exactly its fixed capacity of 20 entries. -1 sits at
                // positions 0, 5 and 10, and ids fill the rest, so getRecorded(0) returns -1 and
                // getRecorded(1) returns image232Id.
                state.addRecorded(-1);
                state.addRecorded(ImageBank.image232Id);
                state.addRecorded(ImageBank.image233Id);
                state.addRecorded(ImageBank.image234Id);
                state.addRecorded(ImageBank.image235Id);
                state.addRecorded(-1);
                state.addRecorded(ImageBank.image236Id);
                state.addRecorded(ImageBank.image237Id);
                state.addRecorded(ImageBank.image238Id);
                state.addRecorded(ImageBank.image239Id);
                state.addRecorded(-1);
                state.addRecorded(ImageBank.image240Id);
                state.addRecorded(ImageBank.image241Id);
                state.addRecorded(ImageBank.image242Id);
                state.addRecorded(ImageBank.image243Id);
                state.addRecorded(ImageBank.image244Id);
                state.addRecorded(ImageBank.image245Id);
                state.addRecorded(ImageBank.image246Id);
                state.addRecorded(ImageBank.image247Id);
                state.addRecorded(ImageBank.image248Id);
            } else if (index == 2) {
                State state = this.states[index];
                ImageBank.loadGroup(65);
                ImageBank.loadGroup(51);
                ImageBank.loadGroup(66);
                state.appendTargets(ImageBank.image278Id, 1);
                // 40 copies of -1 followed by eight ids gives alternateCount 48; selector 47 lands
                // on the last entry, image277Id, while selectors 0..39 yield -1.
                state.addAlternates(-1, 40);
                state.addAlternates(ImageBank.image219Id, 1);
                state.addAlternates(ImageBank.image218Id, 1);
                state.addAlternates(ImageBank.image220Id, 1);
                state.addAlternates(ImageBank.image279Id, 1);
                state.addAlternates(ImageBank.image276Id, 1);
                state.addAlternates(ImageBank.image274Id, 1);
                state.addAlternates(ImageBank.image275Id, 1);
                state.addAlternates(ImageBank.image277Id, 1);
                // Same 20-entry layout as index 1: -1 at positions 0, 5 and 10, filling the
                // recorded array exactly.
                state.addRecorded(-1);
                state.addRecorded(ImageBank.image280Id);
                state.addRecorded(ImageBank.image281Id);
                state.addRecorded(ImageBank.image282Id);
                state.addRecorded(ImageBank.image283Id);
                state.addRecorded(-1);
                state.addRecorded(ImageBank.image284Id);
                state.addRecorded(ImageBank.image285Id);
                state.addRecorded(ImageBank.image286Id);
                state.addRecorded(ImageBank.image287Id);
                state.addRecorded(-1);
                state.addRecorded(ImageBank.image288Id);
                state.addRecorded(ImageBank.image289Id);
                state.addRecorded(ImageBank.image290Id);
                state.addRecorded(ImageBank.image291Id);
                state.addRecorded(ImageBank.image292Id);
                state.addRecorded(ImageBank.image293Id);
                state.addRecorded(ImageBank.image294Id);
                state.addRecorded(ImageBank.image295Id);
                state.addRecorded(ImageBank.image296Id);
            } else if (index == 5) {
                State state = this.states[index];
                ImageBank.loadGroup(60);
                state.appendTargets(ImageBank.image264Id, 1);
                state.addAlternates(-1, 1);
            } else if (index == 4) {
                State state = this.states[index];
                ImageBank.loadGroup(42);
                ImageBank.loadGroup(43);
                state.appendTargets(ImageBank.image169Id, 1);
                // Only 70 copies of -1 are added, so lookup on index 4 yields -1 for every
                // non-negative selector; its recorded list still fills all 20 slots.
                state.addAlternates(-1, 70);
                state.addRecorded(-1);
                state.addRecorded(ImageBank.image170Id);
                state.addRecorded(ImageBank.image171Id);
                state.addRecorded(ImageBank.image172Id);
                state.addRecorded(ImageBank.image173Id);
                state.addRecorded(-1);
                state.addRecorded(ImageBank.image174Id);
                state.addRecorded(ImageBank.image175Id);
                state.addRecorded(ImageBank.image176Id);
                state.addRecorded(ImageBank.image177Id);
                state.addRecorded(-1);
                state.addRecorded(ImageBank.image178Id);
                state.addRecorded(ImageBank.image179Id);
                state.addRecorded(ImageBank.image180Id);
                state.addRecorded(ImageBank.image181Id);
                state.addRecorded(ImageBank.image182Id);
                state.addRecorded(ImageBank.image183Id);
                state.addRecorded(ImageBank.image184Id);
                state.addRecorded(ImageBank.image185Id);
                state.addRecorded(ImageBank.image186Id);
            }

          // Starts a separate if-chain; it runs after the first chain, which is harmless because
          // no index matches both.
          if (index == 6) {
                State state = this.states[index];
                ImageBank.loadGroup(41);
                state.appendTargets(ImageBank.image168Id, 1);
                state.addAlternates(-1, 1);
            } else if (index == 35) {
                State state = this.states[index];
                ImageBank.loadGroup(41);
                state.appendTargets(ImageBank.image167Id, 1);
                state.addAlternates(-1, 1);
            } else if (index == 7) {
                State state = this.states[index];
                ImageBank.loadGroup(58);
                ImageBank.loadGroup(44);
              // Redirect to 9 with no targets of its own: typeOf(7) returns 9, and
              // resolveTarget(7, s) reads state 9's targets. That list holds image187Id only after
              // index 9 has itself been expanded; before that it yields -1.
              state.redirect = 9;
                state.addAlternates(ImageBank.image253Id, 1);
                state.addAlternates(ImageBank.image254Id, 1);
                state.addAlternates(ImageBank.image255Id, 1);
                state.addAlternates(ImageBank.image256Id, 1);
                state.addAlternates(ImageBank.image257Id, 1);
            } else if (index == 9) {
                State state = this.states[index];
                ImageBank.loadGroup(44);
                state.appendTargets(ImageBank.image187Id, 1);
                state.addAlternates(-1, 1);
            } else if (index == 10) {
                State state = this.states[index];
                ImageBank.loadGroup(65);
                ImageBank.loadGroup(57);
              state.redirect = 2;
                // Four ids with weight 2 each make alternateCount 8: positions 0-1 hold image250,
                // 2-3 image251, 4-5 image252 and 6-7 image249, so selector 5 returns image252Id.
                state.addAlternates(ImageBank.image250Id, 2);
                state.addAlternates(ImageBank.image251Id, 2);
                state.addAlternates(ImageBank.image252Id, 2);
                state.addAlternates(ImageBank.image249Id, 2);
            } if (index == 32) {
                State state = this.states[index];
                ImageBank.loadGroup(55);
                ImageBank.loadGroup(59);
                ImageBank.loadGroup(61);
          // Index 32 redirects to state 1; index 11 below has the same eight alternates but
          // redirects to 9 and loads group 44 instead of 55.
          state.redirect = 1;
                state.addAlternates(ImageBank.image258Id, 1);
                state.addAlternates(ImageBank.image259Id, 1);
                state.addAlternates(ImageBank.image260Id, 1);
                state.addAlternates(ImageBank.image261Id, 1);
                state.addAlternates(ImageBank.image262Id, 1);
                state.addAlternates(ImageBank.image263Id, 1);
                state.addAlternates(ImageBank.image266Id, 1);
                state.addAlternates(ImageBank.image267Id, 1);
            } else if (index == 11) {
                State state = this.states[index];
                ImageBank.loadGroup(44);
                ImageBank.loadGroup(59);
                ImageBank.loadGroup(61);
          state.redirect = 9;
                state.addAlternates(ImageBank.image258Id, 1);
                state.addAlternates(ImageBank.image259Id, 1);
                state.addAlternates(ImageBank.image260Id, 1);
                state.addAlternates(ImageBank.image261Id, 1);
                state.addAlternates(ImageBank.image262Id, 1);
                state.addAlternates(ImageBank.image263Id, 1);
                state.addAlternates(ImageBank.image266Id, 1);
                state.addAlternates(ImageBank.image267Id, 1);
            } else if (index == 12) {
                State state = this.states[index];
                ImageBank.loadGroup(55);
                ImageBank.loadGroup(57);
          state.redirect = 1;
                state.addAlternates(ImageBank.image250Id, 2);
                state.addAlternates(ImageBank.image251Id, 2);
                state.addAlternates(ImageBank.image252Id, 2);
                state.addAlternates(ImageBank.image249Id, 2);
            } else if (index == 13) {
                State state = this.states[index];
                ImageBank.loadGroup(65);
                ImageBank.loadGroup(40);
          state.redirect = 2;
                state.addAlternates(ImageBank.image163Id, 1);
                state.addAlternates(ImageBank.image164Id, 1);
                state.addAlternates(ImageBank.image165Id, 1);
                state.addAlternates(ImageBank.image166Id, 1);
            } else if (index == 14) {
                State state = this.states[index];
                ImageBank.loadGroup(55);
          state.redirect = 1;
                state.addAlternates(ImageBank.image230Id, 1);
                state.addAlternates(ImageBank.image226Id, 1);
            } else if (index == 15) {
                State state = this.states[index];
                ImageBank.loadGroup(65);
                ImageBank.loadGroup(52);
          state.redirect = 2;
                state.addAlternates(ImageBank.image221Id, 1);
                state.addAlternates(ImageBank.image222Id, 1);
            } else if (index == 19) {
                State state = this.states[index];
                ImageBank.loadGroup(65);
                ImageBank.loadGroup(52);
                ImageBank.loadGroup(61);
          state.redirect = 2;
                // Weighted 5 to 1: alternateCount is 6, so selector % 6 of 0..4 returns image223Id
                // and 5 returns image265Id (selector 11 gives 11 % 6 = 5).
                state.addAlternates(ImageBank.image223Id, 5);
                state.addAlternates(ImageBank.image265Id, 1);
            } else if (index == 16) {
                State state = this.states[index];
                ImageBank.loadGroup(55);
                ImageBank.loadGroup(54);
          state.redirect = 1;
                state.addAlternates(ImageBank.image224Id, 1);
                state.addAlternates(ImageBank.image225Id, 1);
            } else if (index == 22) {
                State state = this.states[index];
                ImageBank.loadGroup(65);
                ImageBank.loadGroup(50);
          state.redirect = 2;
                state.addAlternates(ImageBank.image212Id, 1);
                state.addAlternates(ImageBank.image213Id, 1);
                state.addAlternates(ImageBank.image214Id, 1);
                state.addAlternates(ImageBank.image215Id, 1);
                state.addAlternates(ImageBank.image216Id, 1);
                state.addAlternates(ImageBank.image217Id, 1);
            } else if (index == 23) {
                State state = this.states[index];
                ImageBank.loadGroup(65);
                ImageBank.loadGroup(46);
          state.redirect = 2;
                state.addAlternates(ImageBank.image188Id, 1);
                state.addAlternates(ImageBank.image189Id, 1);
                state.addAlternates(ImageBank.image190Id, 1);
                state.addAlternates(ImageBank.image191Id, 1);
                state.addAlternates(ImageBank.image192Id, 1);
                state.addAlternates(ImageBank.image193Id, 1);
            } else if (index == 24) {
                State state = this.states[index];
                ImageBank.loadGroup(65);
                ImageBank.loadGroup(47);
                state.redirect = 2;
                state.addAlternates(ImageBank.image194Id, 1);
                state.addAlternates(ImageBank.image195Id, 1);
                state.addAlternates(ImageBank.image196Id, 1);
                state.addAlternates(ImageBank.image197Id, 1);
                state.addAlternates(ImageBank.image198Id, 1);
                state.addAlternates(ImageBank.image199Id, 1);
            } else if (index == 25) {
                State state = this.states[index];
                ImageBank.loadGroup(65);
                ImageBank.loadGroup(48);
          state.redirect = 2;
                state.addAlternates(ImageBank.image200Id, 1);
                state.addAlternates(ImageBank.image201Id, 1);
                state.addAlternates(ImageBank.image202Id, 1);
                state.addAlternates(ImageBank.image203Id, 1);
                state.addAlternates(ImageBank.image204Id, 1);
                state.addAlternates(ImageBank.image205Id, 1);
            } else if (index == 26) {
                State state = this.states[index];
                ImageBank.loadGroup(65);
                ImageBank.loadGroup(49);
                state.redirect = 2;
                state.addAlternates(ImageBank.image206Id, 1);
                state.addAlternates(ImageBank.image207Id, 1);
                state.addAlternates(ImageBank.image208Id, 1);
                state.addAlternates(ImageBank.image209Id, 1);
                state.addAlternates(ImageBank.image210Id, 1);
                state.addAlternates(ImageBank.image211Id, 1);
            } else if (index == 27) {
                State state = this.states[index];
                ImageBank.loadGroup(42);
                ImageBank.loadGroup(43);
                ImageBank.loadGroup(62);
                // Index 27 repeats index 4's target, its 70 copies of -1 and its recorded list,
                // then adds four ids. alternateCount becomes 74, and selector 72 lands on position
                // 72, image271Id (70 holds 269, 71 holds 270, 73 holds 268).
                state.appendTargets(ImageBank.image169Id, 1);
                state.addAlternates(-1, 70);
                state.addAlternates(ImageBank.image269Id, 1);
                state.addAlternates(ImageBank.image270Id, 1);
                state.addAlternates(ImageBank.image271Id, 1);
                state.addAlternates(ImageBank.image268Id, 1);
                state.addRecorded(-1);
                state.addRecorded(ImageBank.image170Id);
                state.addRecorded(ImageBank.image171Id);
                state.addRecorded(ImageBank.image172Id);
                state.addRecorded(ImageBank.image173Id);
                state.addRecorded(-1);
                state.addRecorded(ImageBank.image174Id);
                state.addRecorded(ImageBank.image175Id);
                state.addRecorded(ImageBank.image176Id);
                state.addRecorded(ImageBank.image177Id);
                state.addRecorded(-1);
                state.addRecorded(ImageBank.image178Id);
                state.addRecorded(ImageBank.image179Id);
                state.addRecorded(ImageBank.image180Id);
                state.addRecorded(ImageBank.image181Id);
                state.addRecorded(ImageBank.image182Id);
                state.addRecorded(ImageBank.image183Id);
                state.addRecorded(ImageBank.image184Id);
                state.addRecorded(ImageBank.image185Id);
                state.addRecorded(ImageBank.image186Id);
            } else if (index == 28) {
                State state = this.states[index];
                ImageBank.loadGroup(41);
                ImageBank.loadGroup(62);
                // Same target as index 6 plus 70 copies of -1 and three ids, so alternateCount is
                // 73 and only selectors with remainder 70..72 yield an id.
                state.appendTargets(ImageBank.image168Id, 1);
                state.addAlternates(-1, 70);
                state.addAlternates(ImageBank.image269Id, 1);
                state.addAlternates(ImageBank.image270Id, 1);
                state.addAlternates(ImageBank.image271Id, 1);
            } else if (index == 29) {
                State state = this.states[index];
                ImageBank.loadGroup(65);
                ImageBank.loadGroup(52);
                ImageBank.loadGroup(63);
          state.redirect = 2;
                state.addAlternates(ImageBank.image221Id, 5);
                state.addAlternates(ImageBank.image272Id, 1);
            } else if (index == 30) {
                State state = this.states[index];
                ImageBank.loadGroup(41);
                ImageBank.loadGroup(67);
                state.appendTargets(ImageBank.image167Id, 1);
                // Five copies of one id, so lookup returns image300Id for any non-negative
                // selector; the weight only matters for alternateCount.
                state.addAlternates(ImageBank.image300Id, 5);
            } else if (index == 31) {
                State state = this.states[index];
                ImageBank.loadGroup(41);
                ImageBank.loadGroup(67);
                state.appendTargets(ImageBank.image167Id, 1);
                state.addAlternates(ImageBank.image297Id, 1);
                state.addAlternates(ImageBank.image298Id, 1);
                state.addAlternates(ImageBank.image299Id, 1);
            } else if (index == 33) {
                State state = this.states[index];
                ImageBank.loadGroup(41);
                ImageBank.loadGroup(67);
                state.appendTargets(ImageBank.image167Id, 1);
                state.addAlternates(ImageBank.image301Id, 1);
            } else if (index == 34) {
                State state = this.states[index];
                ImageBank.loadGroup(44);
          state.redirect = 9;
                // Reads the id through ImageBank.getImage187() rather than the image187Id field
                // used elsewhere, after loading group 44.
                state.addAlternates(ImageBank.getImage187(), 1);
            }
        }
    }

    /**
     * Entry point for setup; it must run before processAll, expandState or any query, since those
     * index arrays that only exist after this.
     */
    final void build() {
        if (!this.started) {
            this.started = true;
            ImageBank.loadGroup(38);
            // 36 slots cover state indices 0 to 35; buildStates writes into these arrays, so they
            // must be allocated before it runs.
            this.states = new State[36];
            this.visited = new boolean[36];

            int i;
            for(i = 0; i < 36; ++i) {
                this.visited[i] = false;
            }

            for(i = 0; i < 36; ++i) {
                this.states[i] = null;
            }

            this.buildStates();
            // Index 20 matches no expandState branch and has no State, so this call only marks it
            // visited.
            this.expandState(20);
        }
    }

    /**
     * -1 is the "no state" sentinel and answers false. Any other index must name a slot that
     * buildStates filled, because states[index] is dereferenced directly.
     */
    final boolean isAccepting(int index) {
        if (index == -1) {
            return false;
        } else {
            return this.states[index].accepting;
        }
    }

    /**
     * Returns the redirect if one is set, else the index itself; for example typeOf(12) is 1,
     * typeOf(1) is 1 and typeOf(-1) is -1.
     */
    final int typeOf(int index) {
        if (index == -1) {
            return -1;
        } else {
            if (this.states[index].redirect != -1) {
                return this.states[index].redirect;
            } else {
                return index;
            }
        }
    }

    /**
     * Follows one level of redirect only, and redirect targets 1, 2 and 9 set none themselves. For
     * example, resolveTarget(13, s) calls states[2].pickTarget(s), which returns image278Id once
     * index 2 is expanded and -1 before.
     */
    int resolveTarget(int index, int selector) {
        if (this.states[index].redirect != -1) {
            return this.states[this.states[index].redirect].pickTarget(selector);
        } else {
            return this.states[index].pickTarget(selector);
        }
    }

    /**
     * Unlike resolveTarget, this reads the state's own alternates without following redirect, so
     * redirected states answer from the lists added in their own branch.
     */
    int lookup(int index, int selector) {
        return this.states[index].pickAlternate(selector);
    }

    /**
     * Bounds-checks the index and tolerates null slots such as 3, 8 and 20, returning -1 for each.
     * It prefers the defaultTarget set in buildStates and otherwise falls back to pickTarget(0),
     * which is targets[0] or -1 when the list is empty.
     */
    int getDefaultTarget(int index) {
        if (index < 0) {
            return -1;
        } else if (index >= this.states.length) {
            return -1;
        } else if (this.states[index] == null) {
            return -1;
        } else if (this.states[index].defaultTarget != -1) {
            return this.states[index].defaultTarget;
        } else {
            return this.states[index].pickTarget(0);
        }
    }

    /**
     * Delegates with no redirect handling; states without recorded entries give -1, and position
     * must be within 0..19 or the array access fails.
     */
    int getRecorded(int index, int position) {
        return this.states[index].getRecorded(position);
    }

    /**
     * Resets the first six codes entries to -1, then derives codes from four primary and four
     * secondary flags. Primary flags carry the weights 2, 4, 8 and 1 for indices 0 to 3, and
     * secondary flag j becomes code 16 + j. A secondary code is written only when primary[j] and
     * primary[(j + 3) % 4] are both false. codes needs at least six entries and both flag arrays
     * at least four.
     */
    final void computeCode(boolean[] primary, boolean[] secondary, int[] codes) {
        int secondaryCount = 0;
        int primaryCount = 0;
        int extra = 0;

        int slot;
        for(slot = 0; slot < 6; ++slot) {
            codes[slot] = -1;
        }

        slot = 0;

        int i;
        for(i = 0; i < secondary.length; ++i) {
            if (secondary[i]) {
                ++secondaryCount;
            }
        }

        for(i = 0; i < primary.length; ++i) {
            if (primary[i]) {
                ++primaryCount;
            }
        }

        // With no flag set in either array, all six codes stay -1.
        if (primaryCount != 0 || secondaryCount != 0) {

            // Three or four primaries leave no secondary eligible, so only codes[0] is set. For
            // example, all four flags sum to 2+4+8+1 = 15, and missing index 0 gives 15-2 = 13.
            if (primaryCount == 4) {
                codes[0] = 15;
            } else {
                if (primaryCount == 3) {
                    if (!primary[0]) {
                        codes[0] = 13;
                    } else if (!primary[1]) {
                        codes[0] = 11;
                    } else if (!primary[2]) {
                        codes[0] = 7;
                    } else if (!primary[3]) {
                        codes[0] = 14;
                    }
                } else if (primaryCount == 2) {
                    // Pairs 1/3 and 0/2 are emitted as two separate codes (1 and 4, or 2 and 8)
                    // rather than summed, and no secondary is eligible for them. Every other pair
                    // is summed into codes[0].
                    if (!primary[0] && !primary[2]) {
                        codes[0] = 1;
                        codes[1] = 4;
                    } else if (!primary[1] && !primary[3]) {
                        codes[0] = 2;
                        codes[1] = 8;
                    } else if (!primary[0] && !primary[1]) {
                        // Primaries 2 and 3 give 8+1 = 9, and only secondary[1] is eligible. It
                        // goes to codes[2], so codes[1] stays -1 in between; slot positions are
                        // fixed per branch rather than packed.
                        codes[0] = 9;
                        if (secondary[1]) {
                            codes[2] = 17;
                        }
                    } else if (!primary[1] && !primary[2]) {
                        codes[0] = 3;
                        if (secondary[2]) {
                            codes[1] = 18;
                        }
                    } else if (!primary[2] && !primary[3]) {
                        codes[0] = 6;
                        if (secondary[3]) {
                            codes[2] = 19;
                        }
                    } else if (!primary[3] && !primary[0]) {
                        codes[0] = 12;
                        if (secondary[0]) {
                            codes[1] = 16;
                        }
                    }
                } else {
                    // One primary set: its weight goes to codes[0], and the two secondaries it
                    // does not block may fill codes[1] and codes[2]. For example, primary[0] alone
                    // with secondary[2] and secondary[3] gives 2, 18, 19.
                    if (primaryCount == 1) {
                        if (primary[0]) {
                            codes[0] = 2;
                            if (secondary[2]) {
                                codes[1] = 18;
                            }
                            if (secondary[3]) {
                                codes[2] = 19;
                            }
                        } else if (primary[1]) {
                            codes[0] = 4;
                            if (secondary[0]) {
                                codes[1] = 16;
                            }
                            if (secondary[3]) {
                                codes[2] = 19;
                            }
                        } else if (primary[2]) {
                            codes[0] = 8;
                            if (secondary[0]) {
                                codes[1] = 16;
                            }
                            if (secondary[1]) {
                                codes[2] = 17;
                            }
                        } else if (primary[3]) {
                            codes[0] = 1;
                            if (secondary[1]) {
                                codes[1] = 17;
                            }
                            if (secondary[2]) {
                                codes[2] = 18;
                            }
                        }
                    } else if (primaryCount == 0) {
                        // No primary blocks anything, so every set secondary is eligible and they
                        // are packed from codes[0]. For example, secondary {true,false,true,true}
                        // gives 16, 18, 19, -1.
                        int next = 0;

                        // pack the set secondary flags into consecutive codes 16..19
                        for(int bit = 0; bit < 4; ++bit) {
                            if (secondary[bit]) {
                                codes[next] = 16 + bit;
                                ++next;
                            }
                        }
                    }
                }
            }
        }

    }

    /**
     * Inner per-index record of fixed-capacity lists; the TileSet methods pick entries from it by
     * selector modulo the filled count.
     */
    public class State {
        /**
         * Up to 100 target ids; only the first targetCount entries are meaningful, and the rest
         * stay -1.
         */
        int[] targets;
        /**
         * Up to 100 alternate entries, which may include -1 used as a weighted "none" value;
         * alternateCount tracks how many are filled.
         */
        int[] alternates;

        /**
         * Null until the first addRecorded call, then a fixed 20-entry array.
         */
        int[] recorded;
        int targetCount;
        int alternateCount;
        int recordedCount;
        public boolean accepting;
        /**
         * -1 means unset, which makes getDefaultTarget fall back to the first target.
         */
        int defaultTarget;
        /**
         * Index of another state whose targets resolveTarget and typeOf use instead; -1 means
         * none.
         */
        int redirect;

        /**
         * Both lists are pre-filled with -1 up to a capacity of 100, so appending past 100 entries
         * throws ArrayIndexOutOfBoundsException.
         */
        State() {
            int capacity = 100;
            this.targets = new int[capacity];

            int i;
            for(i = 0; i < capacity; ++i) {
                this.targets[i] = -1;
            }

            this.alternates = new int[capacity];

            for(i = 0; i < capacity; ++i) {
                this.alternates[i] = -1;
            }

            this.targetCount = 0;
            this.alternateCount = 0;
            this.defaultTarget = -1;
            this.recorded = null;
            this.redirect = -1;
        }

        /**
         * Appends target count times. A -1 target is ignored entirely, unlike addAlternates, so
         * targets never holds a -1 below targetCount.
         */
        void appendTargets(int target, int count) {
            if (target != -1) {
                for(int i = 0; i < count; ++i) {
                    this.targets[this.targetCount] = target;
                    ++this.targetCount;
                }

            }
        }

        /**
         * Returns -1 on an empty list, otherwise targets[selector % targetCount]. With one target,
         * any non-negative selector returns it; Java's % keeps the selector's sign, so selectors
         * are expected to be non-negative.
         */
        int pickTarget(int selector) {
            if (this.targetCount == 0) {
                return -1;
            } else {
                if (this.targets.length == 0) {
                    return -1;
                }

                return this.targets[selector % this.targetCount];
            }
        }

        /**
         * Same modulo pick over alternates: with alternateCount 8, selector 13 reads position 5.
         */
        int pickAlternate(int selector) {
            if (this.alternates.length == 0) {
                return -1;
            } else {
                if (this.alternateCount == 0) {
                    return -1;
                } else {
                    return this.alternates[selector % this.alternateCount];
                }
            }
        }

        /**
         * Repeating an entry count times gives it that weight in pickAlternate. -1 is stored like
         * any other value, which is how the weighted "none" entries above are built.
         */
        void addAlternates(int alternate, int count) {
            for(int i = 0; i < count; ++i) {
                this.alternates[this.alternateCount] = alternate;
                ++this.alternateCount;
            }

        }

        /**
         * Allocates the 20-entry array on first use; a 21st call would index past its end.
         */
        void addRecorded(int value) {
            if (this.recorded == null) {
                this.recorded = new int[20];
                this.recordedCount = 0;
            }

            this.recorded[this.recordedCount] = value;
            ++this.recordedCount;
        }

        /**
         * Reads the raw slot, so a position not yet written returns 0 from the fresh int array
         * rather than -1.
         */
        int getRecorded(int position) {
            return this.recorded == null ? -1 : this.recorded[position];
        }
    }
}
