package zalmetix.mass;

/**
 * SI system of units for mass measurements.
 */
public interface SIMass
{
    /** prefix code for yocto (short scale scientific notation). */
    /** prefix name yocto means 10^-24 long scale and 10^-24 short scale. */
    public static final String YOCTOGRAM = "yoctogram";

    /** prefix code for zepto (short scale scientific notation). */
    /** prefix name zepto means 10^-21 long scale and 10^-21 short scale. */
    public static final String ZEPTOGRAM = "zeptogram";

    /** prefix code for atto (short scale scientific notation). */
    /** prefix name atto means 10^-18 long scale and 10^-18 short scale. */
    public static final String ATTOGRAM = "attogram";

    /** prefix code for femto (short scale scientific notation). */
    /** prefix name femto means 10^-15 long scale and 10^-15 short scale. */
    public static final String FEMTOGRAM = "femtogram";

    /** prefix code for pico (short scale scientific notation). */
    /** prefix name pico means 10^-12 long scale and 10^-12 short scale. */
    public static final String PICOGRAM = "picogram";

    /** prefix code for nano (short scale scientific notation). */
    /** prefix name nano means 10^-9 long scale and 10^-9 short scale. */
    public static final String NANOGRAM = "nanogram";

    /** prefix code for micro (short scale scientific notation). */
    /** prefix name micro means 10^-6 long scale and 10^-6 short scale. */
    public static final String MICROGRAM = "microgram";

    /** another name for the microgram. */
    /** gamma means 10^-6 grams. */
    public static final String GAMMA = "gamma";

    /** prefix code for milli (short scale scientific notation). */
    /** prefix name milli means 10^-3 long scale and 10^-3 short scale. */
    public static final String MILLIGRAM = "milligram";

    /** a nonstandard unit. */
    /** a carat is 200 * 10^-3 grams. */
    public static final String CARAT = "carat";

    /** prefix code for centi (short scale scientific notation). */
    /** prefix name centi means 10^-2 long scale and 10^-2 short scale. */
    public static final String CENTIGRAM = "centigram";

    /** prefix code for deci (short scale scientific notation). */
    /** prefix name deci means 10^-1 long scale and 10^-1 short scale. */
    public static final String DECIGRAM = "decigram";

    /** the fundamental unit for measuring mass, prefix code for zero (short scale scientific notation). */
    /** prefix name zero means 10^0 long scale and 10^0 short scale. */
    public static final String GRAM = "gram";

    /** a nonstandard unit. */
    /** an assay ton is 29.167 grams. */
    public static final String ASSAY_TON = "assay ton";

    /** prefix code for deka (short scale scientific notation). */
    /** prefix name deka means 10^1 long scale and 10^1 short scale. */
    public static final String DECKAGRAM = "dekagram";

    /** prefix code for hecto (short scale scientific notation). */
    /** prefix name hecto means 10^2 long scale and 10^2 short scale. */
    public static final String HECTOGRAM = "hectogram";

    /** prefix code for kilo (short scale scientific notation). */
    /** prefix name kilo means 10^3 long scale and 10^3 short scale. */
    public static final String KILOGRAM = "kilogram";

    /** a nonstandard unit. */
    /** a metric ton is 10^6 grams. */
    public static final String METRIC_TON = "metric ton";

    /** prefix code for mega (short scale scientific notation). */
    /** prefix name mega means 10^6 long scale and 10^6 short scale. */
    public static final String MEGAGRAM = "megagram";

    /** prefix code for giga (short scale scientific notation). */
    /** prefix name giga means 10^9 long scale and 10^9 short scale. */
    public static final String GIGAGRAM = "gigagram";

    /** prefix code tera (short scale scientific notation) */
    /** prefix name tera means 10^12 long scale and 10^12 short scale. */
    public static final String TERAGRAM = "teragram";

    /** prefix code peta (short scale scientific notation). */
    /** prefix name peta means 10^15 long scale and 10^15 short scale. */
    public static final String PETAGRAM = "petagram";

    /** prefix code exa (short scale scientific notation). */
    /** prefix name exa means 10^18 long scale and 10^18 short scale. */
    public static final String EXAGRAM = "exagram";

    /** prefix code for zetta (short scale scientific notation). */
    /** prefix name zetta means 10^21 long scale and 10^21 short scale. */
    public static final String ZETTAGRAM = "zettagram";

    /** prefix code for yotta (short scale scientific notation). */
    /** prefix name yotta means 10^24 long scale and 10^24 short scale. */
    public static final String YOTTAGRAM = "yottagram";
}
