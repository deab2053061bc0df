import java.util.Calendar;
import java.util.Date;
import java.util.Random;
import java.util.Vector;

// Shared random numbers and small integer helpers
public final class Rng {
  private static Random random = new Random();

  private Rng() {
  }

  // Non-negative int from the shared generator
  public static int next() {
    return random.nextInt() >>> 1;
  }

  // Non-negative int from r (the shared generator if r is null)
  public static int next(Random r) {
    if (r == null) return next();
    return r.nextInt() >>> 1;
  }

  // Deterministic non-negative mix of v
  public static int hash(int v) {
    int h = v;
    h ^= h >>> 16;
    h *= 0x85EBCA6B;
    h ^= h >>> 13;
    h *= 0xC2B2AE35;
    h ^= h >>> 16;
    return h >>> 1;
  }

  // Draw one value from r and discard it
  public static void skip(Random r) {
    next(r);
  }

  // Shuffle v in place
  public static Vector shuffle(Vector v, Random r) {
    for (int i = v.size() - 1; i > 0; i--) {
      int j = next(r) % (i + 1);
      Object tmp = v.elementAt(i);
      v.setElementAt(v.elementAt(j), i);
      v.setElementAt(tmp, j);
    }
    return v;
  }

  // 0..n-1 in random order
  public static int[] permutation(int n, Random r) {
    int[] order = new int[n];
    for (int i = 0; i < n; i++) order[i] = i;
    for (int i = n - 1; i > 0; i--) {
      int j = next(r) % (i + 1);
      int tmp = order[i];
      order[i] = order[j];
      order[j] = tmp;
    }
    return order;
  }

  // Put value into a random entry that still holds empty
  public static void fillRandomSlot(int[] a, int empty, int value) {
    int count = 0;
    for (int i = 0; i < a.length; i++) {
      if (a[i] == empty) count++;
    }
    if (count == 0) return;
    int k = next() % count;
    for (int i = 0; i < a.length; i++) {
      if (a[i] != empty) continue;
      if (k == 0) {
        a[i] = value;
        return;
      }
      k--;
    }
  }

  // Index i with probability w[i]/sum(w)
  public static int weightedPick(int[] w) {
    int total = 0;
    for (int i = 0; i < w.length; i++) total += w[i];
    if (total == 0) return 0;
    int roll = next() % total;
    for (int i = 0; i < w.length; i++) {
      if (roll < w[i]) return i;
      roll -= w[i];
    }
    return 0;
  }

  // Copy of v, each value moved by up to spread, not below min
  public static int[] jitter(int[] v, int min, int spread) {
    int[] result = new int[v.length];
    for (int i = 0; i < v.length; i++) {
      result[i] = v[i] + next() % (2 * spread + 1) - spread;
      if (result[i] < min) result[i] = min;
    }
    return result;
  }

  // Copy of v with amounts shifted between entries; same sum
  public static int[] perturb(int[] v, int seed) {
    Random r = new Random(seed);
    int[] result = new int[v.length];
    for (int i = 0; i < v.length; i++) result[i] = v[i];
    for (int k = 0; k < v.length; k++) {
      int from = next(r) % v.length;
      int to = next(r) % v.length;
      int amount = next(r) % (result[from] / 2 + 1);
      result[from] -= amount;
      result[to] += amount;
    }
    return result;
  }

  // Append an 8-connected path from..to (both included) to path
  public static void tracePath(Vector path, Coord from, Coord to) {
    Coord cur = from.copy();
    path.addElement(cur.copy());
    while (!cur.isAt(to.col, to.row)) {
      Coord step = cur.directionTo(to);
      if (next() % 3 == 0) {
        Coord alt = step.copy();
        alt.randomizeAxis();
        if ((alt.col == 0 || alt.col == step.col) && (alt.row == 0 || alt.row == step.row)) {
          step = alt;
        }
      }
      cur.col += step.col;
      cur.row += step.row;
      path.addElement(cur.copy());
    }
  }

  // Floor square root; -1 for negative n
  public static int sqrt(int n) {
    if (n < 0) return -1;
    int result = 0;
    int bit = 1 << 30;
    while (bit > n) bit >>= 2;
    while (bit != 0) {
      if (n >= result + bit) {
        n -= result + bit;
        result = (result >> 1) + bit;
      } else {
        result >>= 1;
      }
      bit >>= 2;
    }
    return result;
  }

  public static void check(int n) {
    if (n < 0) throw new IllegalArgumentException();
  }

  // Save slot label: yyyy-mm-dd hh:mm, or (empty)
  public static String formatTimestamp(long t) {
    if (t == 0) return "(empty)";
    Calendar c = Calendar.getInstance();
    c.setTime(new Date(t));
    return c.get(Calendar.YEAR) + "-" + pad(c.get(Calendar.MONTH) + 1) + "-" + pad(c.get(Calendar.DAY_OF_MONTH))
        + " " + pad(c.get(Calendar.HOUR_OF_DAY)) + ":" + pad(c.get(Calendar.MINUTE));
  }

  private static String pad(int v) {
    if (v < 10) return "0" + v;
    return "" + v;
  }
}
