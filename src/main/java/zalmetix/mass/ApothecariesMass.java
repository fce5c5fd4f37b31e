package zalmetix.mass;

/**
 * Unit names for the apothecaries system of measuring mass.
 * Apothecaries mass is converted the same way as troy mass.
 */
public interface ApothecariesMass
{
    /**
     * Callers must pass these exact strings; MassModel matches them with case-sensitive equals.
     */
    public static final String GRAIN_APOTHECARIES = "grain apothecaries";
    public static final String SCRUPLE_APOTHECARIES = "scruple apothecaries";
    public static final String DRAM_APOTHECARIES = "dram apothecaries";
    public static final String OUNCE_APOTHECARIES = "ounce apothecaries";
    public static final String POUND_APOTHECARIES = "pound apothecaries";
}
