/**
 * Page builder Dialog calls: 0 on open, -1 on return, else the chosen option id.
 */
public interface MenuHandler {
    void act(int choice);
}
