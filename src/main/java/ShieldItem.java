/**
 * Defines a shield item, built the same way as the helmet. The constructor resets state and sets
 * kind 12 first. The type given to setQuantity then chooses one of six shield names and icons.
 * getDefenseBonus later reads quantity, but only while the shield has a holder.
 */
public final class ShieldItem extends Thing
{
    public ShieldItem(int type)
    {
        super();
        // This must precede setQuantity, or the generic "Shield" name would overwrite the chosen
        // one.
        initShield();
        setQuantity(type);
    }

    public void setQuantity(int type)
    {
        super.setQuantity(type);
        // Types 2 to 6 name specific shields. Any other value, including 0 or 1, falls to default.
        switch(type)
        {
        case 2: // '\002'
            name = "Metal Shield";
            altIcon = ImageBank.metalShieldImage();
            break;

        case 3: // '\003'
            name = "Kite Shield";
            altIcon = ImageBank.kiteShieldImage();
            break;

        case 4: // '\004'
            name = "Dragon Shield";
            altIcon = ImageBank.dragonShieldImage();
            break;

        case 5: // '\005'
            name = "Amazon Shield";
            altIcon = ImageBank.amazonShieldImage();
            break;

        case 6: // '\006'
            name = "Knight Shield";
            altIcon = ImageBank.knightShieldImage();
            break;

        default:
            // Quantity is forced to 1, so a held Wooden Shield gives a bonus of 2 + 1 = 3.
            quantity = 1;
            name = "Wooden Shield";
            altIcon = ImageBank.woodenShieldImage();
            break;
        }
    }

    public void initShield()
    {
        super.resetState();
        name = "Shield";
        kind = 12;
    }

    public boolean isShield()
    {
        return true;
    }

    public int getDefenseBonus(Unit owner, Unit other)
    {
        // With no holder the shield adds 0, whatever its type.
        if(holder == null)
            return 0;
        else
            return 2 + quantity;
    }

}
