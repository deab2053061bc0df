public final class GrammarTable {
    private State[] states;
    private boolean[] visited;

    private boolean started = false;
    core_interface callback;
    String label;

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

    final void bind(core_interface callback, String label) {
        this.callback = callback;
        this.label = label;
    }

    final void processAll(int[] indices) {
        for(int i = 0; i < indices.length; ++i) {
            this.expandState(indices[i]);
        }
    }

    final void buildStates() {
        be.loadGroup(33);
        State state = new State();
        state.accepting = false;
        state.defaultTarget = be.y;
        this.states[0] = state;
        state = new State();
        state.accepting = true;
        state.defaultTarget = be.gF;
        this.states[1] = state;
        state = new State();
        state.accepting = true;
        state.defaultTarget = be.gL;
        this.states[2] = state;
        state = new State();
        state.accepting = false;
        state.defaultTarget = be.ff;
        this.states[5] = state;
        state = new State();
        state.accepting = true;
        state.defaultTarget = be.Z;
        this.states[4] = state;
        state = new State();
        state.accepting = true;
        state.defaultTarget = be.Z;
        this.states[6] = state;
        state = new State();
        state.accepting = false;
        state.defaultTarget = be.cZ;
        this.states[7] = state;
        state = new State();
        state.accepting = true;
        state.defaultTarget = be.Z;
        this.states[9] = state;
        state = new State();
        state.accepting = false;
        state.defaultTarget = be.ff;
        this.states[10] = state;
        state = new State();
        state.accepting = false;
        state.defaultTarget = be.cZ;
        this.states[11] = state;
        state = new State();
        state.accepting = false;
        state.defaultTarget = be.ff;
        this.states[12] = state;
        state = new State();
        state.accepting = false;
        state.defaultTarget = be.e8;
        this.states[13] = state;
        state = new State();
        state.accepting = false;
        state.defaultTarget = be.e8;
        this.states[14] = state;
        state = new State();
        state.accepting = false;
        state.defaultTarget = be.cZ;
        this.states[15] = state;
        state = new State();
        state.accepting = false;
        state.defaultTarget = be.cZ;
        this.states[16] = state;
        state = new State();
        state.accepting = false;
        state.defaultTarget = be.cZ;
        this.states[17] = state;
        state = new State();
        state.accepting = true;
        state.defaultTarget = be.Z;
        this.states[18] = state;
        state = new State();
        state.accepting = false;
        state.defaultTarget = be.cZ;
        this.states[19] = state;
        state = new State();
        state.accepting = true;
        state.defaultTarget = be.fz;
        this.states[21] = state;
        state = new State();
        state.accepting = false;
        state.defaultTarget = be.cZ;
        this.states[22] = state;
        state = new State();
        state.accepting = false;
        state.defaultTarget = be.cZ;
        this.states[23] = state;
        state = new State();
        state.accepting = false;
        state.defaultTarget = be.cZ;
        this.states[24] = state;
        state = new State();
        state.accepting = false;
        state.defaultTarget = be.cZ;
        this.states[25] = state;
        state = new State();
        state.accepting = false;
        state.defaultTarget = be.cZ;
        this.states[26] = state;
        state = new State();
        state.accepting = true;
        state.defaultTarget = be.Z;
        this.states[27] = state;

        state = new State();
        state.accepting = true;
        state.defaultTarget = be.Z;
        this.states[28] = state;

        state = new State();
        state.accepting = false;
        state.defaultTarget = be.cZ;
        this.states[29] = state;

        state = new State();
        state.accepting = false;
        state.defaultTarget = be.cZ;
        this.states[30] = state;

        state = new State();
        state.accepting = false;
        state.defaultTarget = be.cZ;
        this.states[31] = state;

        state = new State();
        state.accepting = false;
        state.defaultTarget = be.cZ;
        this.states[32] = state;

        state = new State();
        state.accepting = true;
        state.defaultTarget = be.cZ;
        this.states[33] = state;

        state = new State();
        state.accepting = false;
        state.defaultTarget = be.cZ;
        this.states[34] = state;

        state = new State();
        state.accepting = true;
        state.defaultTarget = be.Z;
        this.states[35] = state;

    }


    final void expandState(int index) {
        if (!this.visited[index]) {
            this.visited[index] = true;
            if (index == 0) {
                be.loadGroup(64);
                State state = this.states[index];
                state.appendTargets(be.w, 1);
                state.addAlternates(-1, 1);
            } else if (index == 21) {
                be.loadGroup(39);
                State state = this.states[index];
                state.appendTargets(be.aV, 1);
                state.addAlternates(-1, 1);
            } else if (index == 1) {
                State state = this.states[index];
                be.loadGroup(55);
                be.loadGroup(51);
                be.loadGroup(56);
                state.appendTargets(be.d, 1);
                state.addAlternates(-1, 73);
                state.addAlternates(be.eK, 1);
                state.addAlternates(be.eI, 1);
                state.addAlternates(be.d4, 1);
                state.addAlternates(be.dN, 1);
                state.addAlternates(be.ek, 1);
                state.addAlternates(be.dp, 1);
                state.addRecorded(-1);
                state.addRecorded(be.ep);
                state.addRecorded(be.eo);
                state.addRecorded(be.em);
                state.addRecorded(be.el);
                state.addRecorded(-1);
                state.addRecorded(be.ej);
                state.addRecorded(be.eh);
                state.addRecorded(be.eg);
                state.addRecorded(be.ed);
                state.addRecorded(-1);
                state.addRecorded(be.dQ);
                state.addRecorded(be.dO);
                state.addRecorded(be.dM);
                state.addRecorded(be.dL);
                state.addRecorded(be.dK);
                state.addRecorded(be.dJ);
                state.addRecorded(be.dI);
                state.addRecorded(be.dH);
                state.addRecorded(be.dF);
            } else if (index == 2) {
                State state = this.states[index];
                be.loadGroup(65);
                be.loadGroup(51);
                be.loadGroup(66);
                state.appendTargets(be.cs, 1);
                state.addAlternates(-1, 40);
                state.addAlternates(be.dN, 1);
                state.addAlternates(be.ek, 1);
                state.addAlternates(be.dp, 1);
                state.addAlternates(be.a4, 1);
                state.addAlternates(be.eH, 1);
                state.addAlternates(be.gO, 1);
                state.addAlternates(be.eO, 1);
                state.addAlternates(be.ds, 1);
                state.addRecorded(-1);
                state.addRecorded(be.e3);
                state.addRecorded(be.e0);
                state.addRecorded(be.eZ);
                state.addRecorded(be.eY);
                state.addRecorded(-1);
                state.addRecorded(be.eW);
                state.addRecorded(be.eV);
                state.addRecorded(be.eU);
                state.addRecorded(be.eT);
                state.addRecorded(-1);
                state.addRecorded(be.eN);
                state.addRecorded(be.eJ);
                state.addRecorded(be.eG);
                state.addRecorded(be.eE);
                state.addRecorded(be.eC);
                state.addRecorded(be.eB);
                state.addRecorded(be.eA);
                state.addRecorded(be.ez);
                state.addRecorded(be.ey);
            } else if (index == 5) {
                State state = this.states[index];
                be.loadGroup(60);
                state.appendTargets(be.cp, 1);
                state.addAlternates(-1, 1);
            } else if (index == 4) {
                State state = this.states[index];
                be.loadGroup(42);
                be.loadGroup(43);
                state.appendTargets(be.eM, 1);
                state.addAlternates(-1, 70);
                state.addRecorded(-1);
                state.addRecorded(be.gA);
                state.addRecorded(be.gz);
                state.addRecorded(be.gx);
                state.addRecorded(be.gw);
                state.addRecorded(-1);
                state.addRecorded(be.gv);
                state.addRecorded(be.gs);
                state.addRecorded(be.go);
                state.addRecorded(be.gm);
                state.addRecorded(-1);
                state.addRecorded(be.f4);
                state.addRecorded(be.f2);
                state.addRecorded(be.f0);
                state.addRecorded(be.fZ);
                state.addRecorded(be.fX);
                state.addRecorded(be.fW);
                state.addRecorded(be.fV);
                state.addRecorded(be.fU);
                state.addRecorded(be.fT);
            }

          if (index == 6) {
                State state = this.states[index];
                be.loadGroup(41);
                state.appendTargets(be.cS, 1);
                state.addAlternates(-1, 1);
            } else if (index == 35) {
                State state = this.states[index];
                be.loadGroup(41);
                state.appendTargets(be.cT, 1);
                state.addAlternates(-1, 1);
            } else if (index == 7) {
                State state = this.states[index];
                be.loadGroup(58);
                be.loadGroup(44);
              state.redirect = 9;
                state.addAlternates(be.dA, 1);
                state.addAlternates(be.dj, 1);
                state.addAlternates(be.dg, 1);
                state.addAlternates(be.c9, 1);
                state.addAlternates(be.cY, 1);
            } else if (index == 9) {
                State state = this.states[index];
                be.loadGroup(44);
                state.appendTargets(be.e7, 1);
                state.addAlternates(-1, 1);
            } else if (index == 10) {
                State state = this.states[index];
                be.loadGroup(65);
                be.loadGroup(57);
              state.redirect = 2;
                state.addAlternates(be.dG, 2);
                state.addAlternates(be.ca, 2);
                state.addAlternates(be.be, 2);
                state.addAlternates(be.f6, 2);
            } if (index == 32) {
                State state = this.states[index];
                be.loadGroup(55);
                be.loadGroup(59);
                be.loadGroup(61);
          state.redirect = 1;
                state.addAlternates(be.aO, 1);
                state.addAlternates(be.aM, 1);
                state.addAlternates(be.aA, 1);
                state.addAlternates(be.ax, 1);
                state.addAlternates(be.av, 1);
                state.addAlternates(be.at, 1);
                state.addAlternates(be.bm, 1);
                state.addAlternates(be.bj, 1);
            } else if (index == 11) {
                State state = this.states[index];
                be.loadGroup(44);
                be.loadGroup(59);
                be.loadGroup(61);
          state.redirect = 9;
                state.addAlternates(be.aO, 1);
                state.addAlternates(be.aM, 1);
                state.addAlternates(be.aA, 1);
                state.addAlternates(be.ax, 1);
                state.addAlternates(be.av, 1);
                state.addAlternates(be.at, 1);
                state.addAlternates(be.bm, 1);
                state.addAlternates(be.bj, 1);
            } else if (index == 12) {
                State state = this.states[index];
                be.loadGroup(55);
                be.loadGroup(57);
          state.redirect = 1;
                state.addAlternates(be.dG, 2);
                state.addAlternates(be.ca, 2);
                state.addAlternates(be.be, 2);
                state.addAlternates(be.f6, 2);
            } else if (index == 13) {
                State state = this.states[index];
                be.loadGroup(65);
                be.loadGroup(40);
          state.redirect = 2;
                state.addAlternates(be.dl, 1);
                state.addAlternates(be.dk, 1);
                state.addAlternates(be.dh, 1);
                state.addAlternates(be.df, 1);
            } else if (index == 14) {
                State state = this.states[index];
                be.loadGroup(55);
          state.redirect = 1;
                state.addAlternates(be.aT, 1);
                state.addAlternates(be.fq, 1);
            } else if (index == 15) {
                State state = this.states[index];
                be.loadGroup(65);
                be.loadGroup(52);
          state.redirect = 2;
                state.addAlternates(be.de, 1);
                state.addAlternates(be.dd, 1);
            } else if (index == 19) {
                State state = this.states[index];
                be.loadGroup(65);
                be.loadGroup(52);
                be.loadGroup(61);
          state.redirect = 2;
                state.addAlternates(be.aB, 5);
                state.addAlternates(be.fG, 1);
            } else if (index == 16) {
                State state = this.states[index];
                be.loadGroup(55);
                be.loadGroup(54);
          state.redirect = 1;
                state.addAlternates(be.fM, 1);
                state.addAlternates(be.fJ, 1);
            } else if (index == 22) {
                State state = this.states[index];
                be.loadGroup(65);
                be.loadGroup(50);
          state.redirect = 2;
                state.addAlternates(be.aa, 1);
                state.addAlternates(be.X, 1);
                state.addAlternates(be.W, 1);
                state.addAlternates(be.V, 1);
                state.addAlternates(be.U, 1);
                state.addAlternates(be.T, 1);
            } else if (index == 23) {
                State state = this.states[index];
                be.loadGroup(65);
                be.loadGroup(46);
          state.redirect = 2;
                state.addAlternates(be.gk, 1);
                state.addAlternates(be.gi, 1);
                state.addAlternates(be.gg, 1);
                state.addAlternates(be.ge, 1);
                state.addAlternates(be.gc, 1);
                state.addAlternates(be.f9, 1);
            } else if (index == 24) {
                State state = this.states[index];
                be.loadGroup(65);
                be.loadGroup(47);
                state.redirect = 2;
                state.addAlternates(be.d2, 1);
                state.addAlternates(be.d1, 1);
                state.addAlternates(be.dY, 1);
                state.addAlternates(be.dX, 1);
                state.addAlternates(be.dV, 1);
                state.addAlternates(be.dT, 1);
            } else if (index == 25) {
                State state = this.states[index];
                be.loadGroup(65);
                be.loadGroup(48);
          state.redirect = 2;
                state.addAlternates(be.b8, 1);
                state.addAlternates(be.b6, 1);
                state.addAlternates(be.b4, 1);
                state.addAlternates(be.b2, 1);
                state.addAlternates(be.bZ, 1);
                state.addAlternates(be.bY, 1);
            } else if (index == 26) {
                State state = this.states[index];
                be.loadGroup(65);
                be.loadGroup(49);
                state.redirect = 2;
                state.addAlternates(be.bT, 1);
                state.addAlternates(be.bR, 1);
                state.addAlternates(be.bQ, 1);
                state.addAlternates(be.bP, 1);
                state.addAlternates(be.bL, 1);
                state.addAlternates(be.bK, 1);
            } else if (index == 27) {
                State state = this.states[index];
                be.loadGroup(42);
                be.loadGroup(43);
                be.loadGroup(62);
                state.appendTargets(be.eM, 1);
                state.addAlternates(-1, 70);
                state.addAlternates(be.dz, 1);
                state.addAlternates(be.bJ, 1);
                state.addAlternates(be.bI, 1);
                state.addAlternates(be.ef, 1);
                state.addRecorded(-1);
                state.addRecorded(be.gA);
                state.addRecorded(be.gz);
                state.addRecorded(be.gx);
                state.addRecorded(be.gw);
                state.addRecorded(-1);
                state.addRecorded(be.gv);
                state.addRecorded(be.gs);
                state.addRecorded(be.go);
                state.addRecorded(be.gm);
                state.addRecorded(-1);
                state.addRecorded(be.f4);
                state.addRecorded(be.f2);
                state.addRecorded(be.f0);
                state.addRecorded(be.fZ);
                state.addRecorded(be.fX);
                state.addRecorded(be.fW);
                state.addRecorded(be.fV);
                state.addRecorded(be.fU);
                state.addRecorded(be.fT);
            } else if (index == 28) {
                State state = this.states[index];
                be.loadGroup(41);
                be.loadGroup(62);
                state.appendTargets(be.cS, 1);
                state.addAlternates(-1, 70);
                state.addAlternates(be.dz, 1);
                state.addAlternates(be.bJ, 1);
                state.addAlternates(be.bI, 1);
            } else if (index == 29) {
                State state = this.states[index];
                be.loadGroup(65);
                be.loadGroup(52);
                be.loadGroup(63);
          state.redirect = 2;
                state.addAlternates(be.de, 5);
                state.addAlternates(be.fe, 1);
            } else if (index == 30) {
                State state = this.states[index];
                be.loadGroup(41);
                be.loadGroup(67);
                state.appendTargets(be.cT, 1);
                state.addAlternates(be.e2, 5);
            } else if (index == 31) {
                State state = this.states[index];
                be.loadGroup(41);
                be.loadGroup(67);
                state.appendTargets(be.cT, 1);
                state.addAlternates(be.fc, 1);
                state.addAlternates(be.fb, 1);
                state.addAlternates(be.e9, 1);
            } else if (index == 33) {
                State state = this.states[index];
                be.loadGroup(41);
                be.loadGroup(67);
                state.appendTargets(be.cT, 1);
                state.addAlternates(be.bp, 1);
            } else if (index == 34) {
                State state = this.states[index];
                be.loadGroup(44);
          state.redirect = 9;
                state.addAlternates(be.cr(), 1);
            }
        }
    }

    final void build() {
        if (!this.started) {
            this.started = true;
            be.loadGroup(38);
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
            this.expandState(20);
        }
    }

    final boolean isAccepting(int index) {
        if (index == -1) {
            return false;
        } else {
            if (index >= 0 && index >= this.states.length) {
            }

            if (this.states[index] == null) {
            }

            return this.states[index].accepting;
        }
    }

    final int getRedirect(int index) {
        if (index == -1) {
            return -1;
        } else {
            if (this.states[index] == null) {
            }

            if (this.states[index].redirect != -1) {
                return this.states[index].redirect;
            } else {
                return index;
            }
        }
    }

    int resolveTarget(int index, int selector) {
        if (this.states[index] == null) {
        }

        if (this.states[index].redirect != -1) {
            return this.states[this.states[index].redirect].pickTarget(selector);
        } else {
            return this.states[index].pickTarget(selector);
        }
    }

    int lookup(int index, int selector) {
        if (this.states[index] == null) {
        }

        return this.states[index].pickAlternate(selector);
    }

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

    int getRecorded(int index, int position) {
        return this.states[index].getRecorded(position);
    }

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

        if (primaryCount != 0 || secondaryCount != 0) {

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
                    if (!primary[0] && !primary[2]) {
                        codes[0] = 1;
                        codes[1] = 4;
                    } else if (!primary[1] && !primary[3]) {
                        codes[0] = 2;
                        codes[1] = 8;
                    } else if (!primary[0] && !primary[1]) {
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

    public class State {
        int[] targets;
        int[] alternates;

        int[] recorded;
        int targetCount;
        int alternateCount;
        int recordedCount;
        public boolean accepting;
        int defaultTarget;
        int redirect;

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

        void appendTargets(int target, int count) {
            if (target != -1) {
                for(int i = 0; i < count; ++i) {
                    this.targets[this.targetCount] = target;
                    ++this.targetCount;
                }

            }
        }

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

        void addAlternates(int alternate, int count) {
            for(int i = 0; i < count; ++i) {
                this.alternates[this.alternateCount] = alternate;
                ++this.alternateCount;
            }

        }

        void addRecorded(int value) {
            if (this.recorded == null) {
                this.recorded = new int[20];
                this.recordedCount = 0;
            }

            this.recorded[this.recordedCount] = value;
            ++this.recordedCount;
        }

        int getRecorded(int position) {
            return this.recorded == null ? -1 : this.recorded[position];
        }
    }
}
