public interface SizedGrid extends GridBounds, Filter {

}
