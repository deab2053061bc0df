/**
 * Holds an item's name, description, tier, value and ingredient list.
 */
public final class ItemDefinition
{

    String  name;
    String  description;
    int     tier;
    int     value;
    int     ingredients[] = null;

    public ItemDefinition()
    {
    }

}
