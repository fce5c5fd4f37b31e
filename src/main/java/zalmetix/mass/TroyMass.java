package zalmetix.mass;

/**
 * Unit names for the troy system of measuring mass:
 * grain troy,
 * pennyweight,
 * ounce troy,
 * pound troy
 */
public interface TroyMass
{
    /**
     * Grain troy and grain apothecaries share the value of about 1/480 ounce in MassModel.
     */
    public static final String GRAIN_TROY = "grain troy";
    public static final String PENNYWEIGHT_TROY = "pennyweight troy";
    public static final String OUNCE_TROY = "ounce troy";
    public static final String POUND_TROY = "pound troy";
}
