/**
 * Defines a helmet item that can be held. The constructor sets generic helmet state first, then
 * applies a type that picks the name and icon. The defense bonus is computed from quantity.
 */
public final class HelmetItem extends Thing
{
    public HelmetItem(int type)
    {
        super();
        // initHelmet must run first, because setQuantity then replaces the generic "Helmet" name.
        initHelmet();
        setQuantity(type);
    }

    public void setQuantity(int type)
    {
        super.setQuantity(type);
        switch(type)
        {
        case 2: // '\002'
            name = "Iron Helm";
            altIcon = ImageBank.ironHelmImage();
            break;

        case 3: // '\003'
            name = "Amazon Helm";
            altIcon = ImageBank.amazonHelmImage();
            break;
        // Any unlisted type becomes a Leather Cap with quantity forced to 1.
        default:
        	quantity = 1;
            name = "Leather Cap";
            altIcon = ImageBank.leatherCapImage();
            break;
        }
    }

    public void initHelmet()
    {
        super.resetState();
        name = "Helmet";
        kind = 11;
    }

    public boolean isHelmet()
    {
        return true;
    }

    public int getDefenseBonus(Unit owner, Unit other)
    {
        // An unheld helmet gives nothing. A held Leather Cap gives 2 + 1 = 3.
        if(holder == null)
            return 0;
        else
            return 2 + quantity;
    }

}
