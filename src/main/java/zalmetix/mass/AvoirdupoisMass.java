/*
 * Defines the eight avoirdupois unit names as exact, case-sensitive string keys. MassModel lists
 * them for the US standard and maps each in populateSingleEntry to a size in avoirdupois ounces,
 * from the grain up to the long ton.
 */
package zalmetix.mass;

/**
 * Unit names for the avoirdupois system of measuring mass.
 */
public interface AvoirdupoisMass
{
    public static final String GRAIN_AVOIRDUPOIS = "grain avoirdupois";
    public static final String DRAM_AVOIRDUPOIS = "dram avoirdupois";
    public static final String OUNCE_AVOIRDUPOIS = "ounce avoirdupois";
    public static final String POUND_AVOIRDUPOIS = "pound avoirdupois";

    public static final String SHORT_HUNDREDWEIGHT_AVOIRDUPOIS = "short hundredweight avoirdupois";
    public static final String LONG_HUNDREDWEIGHT_AVOIRDUPOIS = "long hundredweight avoirdupois";
    public static final String SHORT_TON_AVOIRDUPOIS = "short ton avoirdupois";
    public static final String LONG_TON_AVOIRDUPOIS = "long ton avoirdupois";
}
