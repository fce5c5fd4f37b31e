/*
 * Converts mass values between named units of the avoirdupois, apothecaries, troy and SI systems,
 * and lists those names by standard and subtype. populateSingleEntry turns a name into a
 * Measurement in the inherited measurement_hm_ that records its standard, its subtype and its size
 * in a base unit: avdp oz, apoth oz, troy oz or gram. convert registers both names this way,
 * chooses a cross-system factor from the six fields loaded through getConversionVariableValue, and
 * multiplies by the ratio of the two sizes. getMeasurementNames never touches the map and builds a
 * new name list on each call.
 */
package zalmetix.mass;

import java.util.Vector;

import zalmetix.model.AbstractConversionModel;
import zalmetix.model.Measurement;

/** handles conversion of mass measurements. */
public class MassModel extends AbstractConversionModel implements AvoirdupoisMass, ApothecariesMass, TroyMass, SIMass
{

    /**
     * Factor for converting an apothecaries or troy source to an avoirdupois target. Like the five
     * fields below, it is read once as an instance field initializer, after the superclass
     * constructor has run, and convert only reads it.
     */
    double AVOIRDUPOIS_OUNCES_PER_APOTHECARIES_OR_TROY_OUNCES = getConversionVariableValue("AVOIRDUPOIS_OUNCES_PER_APOTHECARIES_OR_TROY_OUNCES");
    /**
     * Used when the source is avoirdupois and the target is SI: ounces times this gives grams.
     */
    double GRAMS_PER_AVOIRDUPOIS_OUNCE = getConversionVariableValue("GRAMS_PER_AVOIRDUPOIS_OUNCE");
    /**
     * The opposite direction to GRAMS_PER_AVOIRDUPOIS_OUNCE, used when the source is SI and the
     * target is avoirdupois.
     */
    double AVOIRDUPOIS_OUNCES_PER_GRAM = getConversionVariableValue("AVOIRDUPOIS_OUNCES_PER_GRAM");
    /**
     * Used when the source is avoirdupois and the target is apothecaries or troy. Both of those
     * systems share one factor because their ounces are stored with the same size, 1.0.
     */
    double APOTHECARIES_OR_TROY_OUNCES_PER_AVOIRDUPOIS_OUNCE = getConversionVariableValue("APOTHECARIES_OR_TROY_OUNCES_PER_AVOIRDUPOIS_OUNCE");
    /**
     * Used when the source is apothecaries or troy and the target is SI.
     */
    double GRAMS_PER_APOTHECARIES_OR_TROY_OUNCE = getConversionVariableValue("GRAMS_PER_APOTHECARIES_OR_TROY_OUNCE");
    /**
     * Used when the source is SI and the target is apothecaries or troy.
     */
    double APOTHECARIES_OR_TROY_OUNCES_PER_GRAM = getConversionVariableValue("APOTHECARIES_OR_TROY_OUNCES_PER_GRAM");

    /**
     * gets the mass measurement names for a standard (US or SI) and subtype
     * (avoirdupois, apothecaries, troy, or NO_SUB_TYPE_DEFINED for the default list).
     */
    public Vector<String> getMeasurementNames(int standard, int subType) throws IllegalArgumentException
    {
        // Stays null only on paths that return or throw, so the value returned at the end is
        // always a filled Vector.
        Vector<String> M_Names = null;
        String temp[] = null;

        // The codes match those stored by populateSingleEntry: standards US and SI, subtypes AVOIRDUPOIS_MASS
        // to TROY_MASS.
        switch (standard)
        {
            // Under US, each accepted subtype gives names in rising size. For avoirdupois that is
            // 1/437.5, 1/16, 1, 16, 1600, 1792, 32000 and 35840 ounces.
            case US:
            switch (subType)
            {
                // NO_SUB_TYPE_DEFINED gives the same eight names as AVOIRDUPOIS_MASS.
                case NO_SUB_TYPE_DEFINED: // default to the avoirdupois measurements
                temp = new String[]
                {
                    // avoirdupois weights
                    GRAIN_AVOIRDUPOIS, DRAM_AVOIRDUPOIS, OUNCE_AVOIRDUPOIS, POUND_AVOIRDUPOIS,
                    SHORT_HUNDREDWEIGHT_AVOIRDUPOIS, LONG_HUNDREDWEIGHT_AVOIRDUPOIS,
                    SHORT_TON_AVOIRDUPOIS, LONG_TON_AVOIRDUPOIS
                };

                // A fresh Vector is built on every call, so a caller that edits the returned list
                // does not change what later calls return.
                M_Names = new Vector<String>();
                for ( int i = 0; i < temp.length; i++ )
                    M_Names.add(temp[i]);
                break;

                case AVOIRDUPOIS_MASS:
                temp = new String[]
                {
                    GRAIN_AVOIRDUPOIS, DRAM_AVOIRDUPOIS, OUNCE_AVOIRDUPOIS, POUND_AVOIRDUPOIS,
                    SHORT_HUNDREDWEIGHT_AVOIRDUPOIS, LONG_HUNDREDWEIGHT_AVOIRDUPOIS,
                    SHORT_TON_AVOIRDUPOIS, LONG_TON_AVOIRDUPOIS
                };

                M_Names = new Vector<String>();
                for ( int i = 0; i < temp.length; i++ )
                    M_Names.add(temp[i]);
                break;

                // The apothecaries list is the only one with the scruple. Its dram is 1/8
                // apothecaries ounce, not the 1/16 ounce of the avoirdupois dram.
                case APOTHECARIES_MASS:
                temp = new String[]
                {
                    GRAIN_APOTHECARIES, SCRUPLE_APOTHECARIES,
                    DRAM_APOTHECARIES, OUNCE_APOTHECARIES, POUND_APOTHECARIES
                };

                M_Names = new Vector<String>();
                for ( int i = 0; i < temp.length; i++ )
                    M_Names.add(temp[i]);
                break;

                // Four troy names are returned. The troy pennyweight takes the place of the
                // scruple and dram found in the apothecaries list.
                case TROY_MASS:
                temp = new String[]
                {
                    GRAIN_TROY, PENNYWEIGHT_TROY, OUNCE_TROY, POUND_TROY
                };

                M_Names = new Vector<String>();
                for ( int i = 0; i < temp.length; i++ )
                    M_Names.add(temp[i]);
                break;

                default:
                // Any subtype code other than the four handled above, including
                // METRIC_SUB_TYPE2_MASS, throws here.
                throw new IllegalArgumentException("US measurement sub type not recognized.");
            };
            break;

            case SI:
            switch (subType)
            {
                case NO_SUB_TYPE_DEFINED:
                // SI names come only as one list; METRIC_SUB_TYPE2_MASS, used by convert, is not accepted
                // here.
                temp = new String[]
                {
                    YOCTOGRAM, ZEPTOGRAM, ATTOGRAM, FEMTOGRAM, PICOGRAM,
                    NANOGRAM, MICROGRAM, GAMMA, MILLIGRAM, CARAT, CENTIGRAM, DECIGRAM,
                    GRAM, ASSAY_TON, DECKAGRAM, HECTOGRAM, KILOGRAM, METRIC_TON, MEGAGRAM, GIGAGRAM,
                    TERAGRAM, PETAGRAM, EXAGRAM, ZETTAGRAM, YOTTAGRAM
                };

                M_Names = new Vector<String>();
                for ( int i = 0; i < temp.length; i++ )
                    M_Names.add(temp[i]);
                break;

                default:
                // Any SI subtype other than NO_SUB_TYPE_DEFINED returns null instead of throwing, unlike the US
                // branch, so callers must check for null.
                return null;
            };
            break;

            default:
            // Only US and SI are accepted as standards. Any other code throws before a subtype is
            // looked at.
            throw new IllegalArgumentException("Measurement standard not recognized.");
        };

        return M_Names;
    }

    /** converts between two mass units */
    public double convert(String fromUnit, double value, String toUnit) throws IllegalArgumentException
    {
        // Both names are registered before any lookup, so getType, getStandard, getSubType2 and
        // getValue find an entry for each. A null name throws NullPointerException inside
        // populateSingleEntry's equals call, not IllegalArgumentException.
        if ( !populateSingleEntry(fromUnit) )
            throw new IllegalArgumentException("MassModel.convert(String,double,String) The provided value " +
                                               fromUnit + " is not a valid mass type.");
        // The source name is checked before the target, so when both are invalid the message names
        // fromUnit.
        if ( !populateSingleEntry(toUnit) )
            throw new IllegalArgumentException("MassModel.convert(String,double,String) The provided value " +
                                               toUnit + " is not a valid mass type.");

        // populateSingleEntry in this class stores only MASS entries, so every name it accepted
        // passes these two checks.
        if ( getType(fromUnit) != MASS )
            throw new IllegalArgumentException("Mass.convert(String,double,String) The provided value " + fromUnit +
                                               " is not a mass type.");
        if ( getType(toUnit) != MASS )
            throw new IllegalArgumentException("Mass.convert(String,double,String) The provided value " + toUnit +
                                               " is not a mass type.");

        switch (getStandard(fromUnit))
        {
            // Every path inside returns or throws, so control never falls through into case SI.
            case US:
            switch (getStandard(toUnit))
            {
                case US:
                // With two US units, the source subtype selects the base ounce that value is
                // measured in, and the inner switch then selects the target's base ounce.
                switch (getSubType2(fromUnit))
                {
                    case AVOIRDUPOIS_MASS:
                    switch (getSubType2(toUnit))
                    {
                        case AVOIRDUPOIS_MASS:
                        // Both sizes are in avoirdupois ounces, so only their ratio is needed. For
                        // example, 3 pound avoirdupois to ounce avoirdupois gives 3 * 16 / 1 = 48.
                        return value * (getValue(fromUnit) / getValue(toUnit));

                        case APOTHECARIES_MASS:
                        case TROY_MASS:
                        // The source size is in avoirdupois ounces and the target size is in
                        // apothecaries or troy ounces, so the factor changes ounce kind between
                        // them. For example, 1 pound avoirdupois to pound troy gives 1 * factor *
                        // 16 / 12.
                        return value * (APOTHECARIES_OR_TROY_OUNCES_PER_AVOIRDUPOIS_OUNCE) *
                               (getValue(fromUnit) / getValue(toUnit));

                        case METRIC_SUB_TYPE2_MASS:
                        return value * (GRAMS_PER_AVOIRDUPOIS_OUNCE) * (getValue(fromUnit) / getValue(toUnit));

                        default:
                        throw new IllegalArgumentException("MassModel.convert(String,double,String) The subtype2 is not recognized.");
                    }

                    case APOTHECARIES_MASS:
                    case TROY_MASS:
                    switch (getSubType2(toUnit))
                    {
                        case AVOIRDUPOIS_MASS:
                        // For example, 2 pound troy to pound avoirdupois gives 2 *
                        // AVOIRDUPOIS_OUNCES_PER_APOTHECARIES_OR_TROY_OUNCES * 12 / 16.
                        return value * (AVOIRDUPOIS_OUNCES_PER_APOTHECARIES_OR_TROY_OUNCES) *
                               (getValue(fromUnit) / getValue(toUnit));

                        case APOTHECARIES_MASS:
                        case TROY_MASS:
                        // Apothecaries and troy units are both sized against an ounce of 1.0, with
                        // a pound of 12.0 and a grain of 0.002083333. No factor is applied, so 1
                        // pound apothecaries to ounce troy gives 12.
                        return value * (getValue(fromUnit) / getValue(toUnit));

                        case METRIC_SUB_TYPE2_MASS:
                        return value * (GRAMS_PER_APOTHECARIES_OR_TROY_OUNCE) * (getValue(fromUnit) / getValue(toUnit));

                        default:
                        throw new IllegalArgumentException("MassModel.convert(String,double,String) The subtype2 is not recognized.");
                    }

                    default:
                    throw new IllegalArgumentException("MassModel.convert(String,double,String) The subtype2 is not recognized.");
                }

                // A US source and an SI target. The factor turns the source's ounces into grams,
                // and the ratio divides by the target's size in grams.
                case SI:
                switch (getSubType2(fromUnit))
                {
                    case AVOIRDUPOIS_MASS:
                    // For example, 2 pound avoirdupois to kilogram gives 2 *
                    // GRAMS_PER_AVOIRDUPOIS_OUNCE * 16 / 1000.
                    return value * (GRAMS_PER_AVOIRDUPOIS_OUNCE) * (getValue(fromUnit) / getValue(toUnit));

                    case APOTHECARIES_MASS:
                    case TROY_MASS:
                    // For example, 1 ounce troy to gram gives 1 *
                    // GRAMS_PER_APOTHECARIES_OR_TROY_OUNCE * 1 / 1, which is the field itself.
                    return value * (GRAMS_PER_APOTHECARIES_OR_TROY_OUNCE) * (getValue(fromUnit) / getValue(toUnit));

                    case METRIC_SUB_TYPE2_MASS:
                    return value * (getValue(fromUnit) / getValue(toUnit));

                    default:
                    throw new IllegalArgumentException("MassModel.convert(String,double,String) The subtype2 is not recognized.");
                }

                default:
                throw new IllegalArgumentException("MassModel.convert(String,double,String) The standard is not recognized.");
            }

            // For an SI source the branch follows the target's subtype, since every SI entry
            // carries METRIC_SUB_TYPE2_MASS.
            case SI:
            // The source size is in grams, so each factor below turns grams into the target's kind
            // of ounce.
            switch (getStandard(toUnit))
            {
                case US:
                switch (getSubType2(toUnit))
                {
                    case AVOIRDUPOIS_MASS:
                    // For example, 1 kilogram to pound avoirdupois gives 1 *
                    // AVOIRDUPOIS_OUNCES_PER_GRAM * 1000 / 16.
                    return value * (AVOIRDUPOIS_OUNCES_PER_GRAM) * (getValue(fromUnit) / getValue(toUnit));

                    case APOTHECARIES_MASS:
                    case TROY_MASS:
                    // For example, 1 kilogram to pennyweight troy gives 1 *
                    // APOTHECARIES_OR_TROY_OUNCES_PER_GRAM * 1000 / 0.05.
                    return value * (APOTHECARIES_OR_TROY_OUNCES_PER_GRAM) * (getValue(fromUnit) / getValue(toUnit));

                    case METRIC_SUB_TYPE2_MASS:
                    return value * (getValue(fromUnit) / getValue(toUnit));

                    default:
                    throw new IllegalArgumentException("MassModel.convert(String,double,String) The subtype2 is not recognized.");
                }

                case SI:
                switch (getSubType2(toUnit))
                {
                    case AVOIRDUPOIS_MASS:
                    return value * (AVOIRDUPOIS_OUNCES_PER_GRAM) * (getValue(fromUnit) / getValue(toUnit));

                    case APOTHECARIES_MASS:
                    case TROY_MASS:
                    return value * (APOTHECARIES_OR_TROY_OUNCES_PER_GRAM) * (getValue(fromUnit) / getValue(toUnit));

                    case METRIC_SUB_TYPE2_MASS:
                    // Both sizes are in grams. For example, 5 kilogram to gram gives 5 * 1000 / 1
                    // = 5000, and 1 carat to milligram gives 0.2 / 0.001 = 200.
                    return value * (getValue(fromUnit) / getValue(toUnit));

                    default:
                    throw new IllegalArgumentException("MassModel.convert(String,double,String) The subtype2 is not recognized.");
                }

                default:
                throw new IllegalArgumentException("MassModel.convert(String,double,String) The standard is not recognized.");
            }

            default:
        };

        // Reached only when getStandard(fromUnit) is neither US nor SI. Callers cannot tell it
        // from a real result of -1.0, such as -1 g converted to g.
        return -1.0;
    }

    /** adds the named mass measurement to the measurement map; returns false if the name is not a mass unit. */
    public boolean populateSingleEntry(String singleEntry)
    {

        // Matching is exact and case-sensitive against the interface constants. Every call builds
        // a new Measurement and puts it again, even if the name was added before. Besides type MASS,
        // each entry holds subtype and standard; the value is this unit expressed in the
        // base unit named last.
        if ( singleEntry.equals(GRAIN_AVOIRDUPOIS))
        {
            // The stored size is about 1/437.5 ounce, so 437.5 grains come to about one
            // avoirdupois ounce. Each matching branch returns at once, so later comparisons are
            // skipped.
            measurement_hm_.put(GRAIN_AVOIRDUPOIS,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, AVOIRDUPOIS_MASS, US,
                GRAIN_AVOIRDUPOIS, "gr avdp", 0.002285714, "avdp oz"));

            return true;
        }
        else if ( singleEntry.equals(DRAM_AVOIRDUPOIS))
        {
            // 1/16 ounce, so sixteen drams make one avoirdupois ounce.
            measurement_hm_.put(DRAM_AVOIRDUPOIS,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, AVOIRDUPOIS_MASS, US,
                DRAM_AVOIRDUPOIS, "dr avdp", .0625, "avdp oz"));

             return true;
        }
        else if ( singleEntry.equals(OUNCE_AVOIRDUPOIS))
        {
            // The base unit of the avoirdupois group. Every other avoirdupois size is a multiple
            // of this 1.
            measurement_hm_.put(OUNCE_AVOIRDUPOIS,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, AVOIRDUPOIS_MASS, US,
                OUNCE_AVOIRDUPOIS, "oz avdp", 1, "avdp oz"));

            return true;
        }
        else if ( singleEntry.equals(POUND_AVOIRDUPOIS))
        {
            measurement_hm_.put(POUND_AVOIRDUPOIS,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, AVOIRDUPOIS_MASS, US,
                POUND_AVOIRDUPOIS, "lb avdp", 16.0, "avdp oz"));

            return true;
        }
        else if ( singleEntry.equals(SHORT_HUNDREDWEIGHT_AVOIRDUPOIS))
        {
            // 100 pounds of 16 ounces each, stored as 1600 ounces. The long hundredweight below is
            // 112 pounds, or 1792 ounces.
            measurement_hm_.put(SHORT_HUNDREDWEIGHT_AVOIRDUPOIS,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, AVOIRDUPOIS_MASS, US,
                SHORT_HUNDREDWEIGHT_AVOIRDUPOIS, "cwt avdp", 100.0 * 16.0, "avdp oz"));

            return true;
        }
        else if ( singleEntry.equals(LONG_HUNDREDWEIGHT_AVOIRDUPOIS))
        {
            measurement_hm_.put(LONG_HUNDREDWEIGHT_AVOIRDUPOIS,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, AVOIRDUPOIS_MASS, US,
                LONG_HUNDREDWEIGHT_AVOIRDUPOIS, "long cwt avdp", 112.0 * 16.0, "avdp oz"));

            return true;
        }
        else if ( singleEntry.equals(SHORT_TON_AVOIRDUPOIS))
        {
            // 2000 pounds, or 32000 ounces. The long ton below is 2240 pounds, or 35840 ounces.
            measurement_hm_.put(SHORT_TON_AVOIRDUPOIS,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, AVOIRDUPOIS_MASS, US,
                SHORT_TON_AVOIRDUPOIS, "short ton avdp", 2000.0 * 16.0, "avdp oz"));

            return true;
        }
        else if ( singleEntry.equals(LONG_TON_AVOIRDUPOIS))
        {
            measurement_hm_.put(LONG_TON_AVOIRDUPOIS,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, AVOIRDUPOIS_MASS, US,
                LONG_TON_AVOIRDUPOIS, "LT avdp", 2240.0 * 16.0, "avdp oz"));

            return true;
        }

        /** apothecaries */
        if ( singleEntry.equals(GRAIN_APOTHECARIES))
        {
            // About 1/480 ounce, truncated, so 480 grains convert to 0.99999984 apothecaries
            // ounce, not exactly 1. The troy grain uses the same number.
            measurement_hm_.put(GRAIN_APOTHECARIES,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, APOTHECARIES_MASS, US,
                GRAIN_APOTHECARIES, "gr ap", 0.002083333, "apoth oz"));

             return true;
        }
        else if ( singleEntry.equals(SCRUPLE_APOTHECARIES))
        {
            // About 1/24 ounce, which is 20 apothecaries grains.
            measurement_hm_.put(SCRUPLE_APOTHECARIES,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, APOTHECARIES_MASS, US,
                SCRUPLE_APOTHECARIES, "s ap", 0.04166667, "apoth oz"));

            return true;
        }
        else if ( singleEntry.equals(DRAM_APOTHECARIES))
        {
            // 1/8 ounce, so eight apothecaries drams make one ounce.
            measurement_hm_.put(DRAM_APOTHECARIES,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, APOTHECARIES_MASS, US,
                DRAM_APOTHECARIES, "dr ap", 0.125, "apoth oz"));

            return true;
        }
        else if ( singleEntry.equals(OUNCE_APOTHECARIES))
        {
            measurement_hm_.put(OUNCE_APOTHECARIES,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, APOTHECARIES_MASS, US,
                OUNCE_APOTHECARIES, "oz ap", 1.0, "apoth oz"));

            return true;
        }
        else if ( singleEntry.equals(POUND_APOTHECARIES))
        {
            // The apothecaries pound is 12 ounces, the same as the troy pound. This is why convert
            // can treat the two systems alike.
            measurement_hm_.put(POUND_APOTHECARIES,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, APOTHECARIES_MASS, US,
                POUND_APOTHECARIES, "lb ap", 12.0, "apoth oz"));

            return true;
        }

        /** troy */
        if ( singleEntry.equals(GRAIN_TROY))
        {
            measurement_hm_.put(GRAIN_TROY,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, TROY_MASS, US,
                GRAIN_TROY, "gr t", 0.002083333, "troy oz"));

             return true;
        }
        else if ( singleEntry.equals(PENNYWEIGHT_TROY))
        {
            // 1/20 troy ounce. Against the truncated troy grain it comes to about 24 grains.
            measurement_hm_.put(PENNYWEIGHT_TROY,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, TROY_MASS, US,
                PENNYWEIGHT_TROY, "dwt", 0.05, "troy oz"));

            return true;
        }
        else if ( singleEntry.equals(OUNCE_TROY))
        {
            measurement_hm_.put(OUNCE_TROY,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, TROY_MASS, US,
                OUNCE_TROY, "oz t", 1.0, "troy oz"));

            return true;
        }
        else if ( singleEntry.equals(POUND_TROY))
        {
            measurement_hm_.put(POUND_TROY,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, TROY_MASS, US,
                POUND_TROY, "lb t", 12.0, "troy oz"));

            return true;
        }

        /** SI system */
        if ( singleEntry.equals(YOCTOGRAM))
        {
            // SI sizes are powers of ten of a gram computed with Math.pow. These doubles are close
            // to the decimal values but not always exact.
            measurement_hm_.put(YOCTOGRAM,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, METRIC_SUB_TYPE2_MASS, SI,
                YOCTOGRAM, "yg", Math.pow(10, -24), "gram"));

             return true;
        }

        else if ( singleEntry.equals(ZEPTOGRAM))
        {
            measurement_hm_.put(ZEPTOGRAM,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, METRIC_SUB_TYPE2_MASS, SI,
                ZEPTOGRAM, "zg", Math.pow(10, -21), "gram"));

             return true;
        }

        else if ( singleEntry.equals(ATTOGRAM))
        {
            measurement_hm_.put(ATTOGRAM,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, METRIC_SUB_TYPE2_MASS, SI,
                ATTOGRAM, "ag", Math.pow(10, -18), "gram"));

             return true;
        }

        else if ( singleEntry.equals(FEMTOGRAM))
        {
            measurement_hm_.put(FEMTOGRAM,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, METRIC_SUB_TYPE2_MASS, SI,
                FEMTOGRAM, "fg", Math.pow(10, -15), "gram"));

             return true;
        }

        else if ( singleEntry.equals(PICOGRAM))
        {
            measurement_hm_.put(PICOGRAM,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, METRIC_SUB_TYPE2_MASS, SI,
                PICOGRAM, "pg", Math.pow(10, -12), "gram"));

             return true;
        }

        else if ( singleEntry.equals(NANOGRAM))
        {
            measurement_hm_.put(NANOGRAM,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, METRIC_SUB_TYPE2_MASS, SI,
                NANOGRAM, "ng", Math.pow(10, -9), "gram"));

             return true;
        }

        else if ( singleEntry.equals(MICROGRAM))
        {
            measurement_hm_.put(MICROGRAM,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, METRIC_SUB_TYPE2_MASS, SI,
                MICROGRAM, "mcg", Math.pow(10, -6), "gram"));

             return true;
        }

        else if ( singleEntry.equals(GAMMA))
        {
            // Stored with the same size as the microgram, so converting gamma to microgram gives
            // 1.
            measurement_hm_.put(GAMMA,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, METRIC_SUB_TYPE2_MASS, SI,
                GAMMA, "Y", Math.pow(10, -6), "gram"));

             return true;
        }

        else if ( singleEntry.equals(MILLIGRAM))
        {
            measurement_hm_.put(MILLIGRAM,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, METRIC_SUB_TYPE2_MASS, SI,
                MILLIGRAM, "mg", Math.pow(10, -3), "gram"));

             return true;
        }

        else if ( singleEntry.equals(CARAT))
        {
            // 200 milligrams, which gives 0.2 gram.
            measurement_hm_.put(CARAT,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, METRIC_SUB_TYPE2_MASS, SI,
                CARAT, "c", 200.0 * Math.pow(10, -3), "gram"));

             return true;
        }

        else if ( singleEntry.equals(CENTIGRAM))
        {
            measurement_hm_.put(CENTIGRAM,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, METRIC_SUB_TYPE2_MASS, SI,
                CENTIGRAM, "cg", Math.pow(10, -2), "gram"));

             return true;
        }

        else if ( singleEntry.equals(DECIGRAM))
        {
            measurement_hm_.put(DECIGRAM,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, METRIC_SUB_TYPE2_MASS, SI,
                DECIGRAM, "dg", Math.pow(10, -1), "gram"));

             return true;
        }

        else if ( singleEntry.equals(GRAM))
        {
            measurement_hm_.put(GRAM,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, METRIC_SUB_TYPE2_MASS, SI,
                GRAM, "g", Math.pow(10, 0), "gram"));

             return true;
        }

        else if ( singleEntry.equals(ASSAY_TON))
        {
            // 29.167 grams. Multiplying by 10^0 leaves the value unchanged.
            measurement_hm_.put(ASSAY_TON,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, METRIC_SUB_TYPE2_MASS, SI,
                ASSAY_TON, "AT", Math.pow(10, 0) * 29.167, "gram"));

             return true;
        }

        else if ( singleEntry.equals(DECKAGRAM))
        {
            measurement_hm_.put(DECKAGRAM,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, METRIC_SUB_TYPE2_MASS, SI,
                DECKAGRAM, "dag", Math.pow(10, 1), "gram"));

             return true;
        }

        else if ( singleEntry.equals(HECTOGRAM))
        {
            measurement_hm_.put(HECTOGRAM,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, METRIC_SUB_TYPE2_MASS, SI,
                HECTOGRAM, "hg", Math.pow(10, 2), "gram"));

             return true;
        }

        else if ( singleEntry.equals(KILOGRAM))
        {
            measurement_hm_.put(KILOGRAM,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, METRIC_SUB_TYPE2_MASS, SI,
                KILOGRAM, "kg", Math.pow(10, 3), "gram"));

             return true;
        }

        else if ( singleEntry.equals(METRIC_TON))
        {
            // The same size as the megagram, so metric ton and megagram convert one to one.
            measurement_hm_.put(METRIC_TON,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, METRIC_SUB_TYPE2_MASS, SI,
                METRIC_TON, "t", Math.pow(10, 6), "gram"));

             return true;
        }

        else if ( singleEntry.equals(MEGAGRAM))
        {
            measurement_hm_.put(MEGAGRAM,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, METRIC_SUB_TYPE2_MASS, SI,
                MEGAGRAM, "Mg", Math.pow(10, 6), "gram"));

             return true;
        }

        else if ( singleEntry.equals(GIGAGRAM))
        {
            measurement_hm_.put(GIGAGRAM,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, METRIC_SUB_TYPE2_MASS, SI,
                GIGAGRAM, "Gg", Math.pow(10, 9), "gram"));

             return true;
        }

        else if ( singleEntry.equals(TERAGRAM))
        {
            measurement_hm_.put(TERAGRAM,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, METRIC_SUB_TYPE2_MASS, SI,
                TERAGRAM, "Tg", Math.pow(10, 12), "gram"));

             return true;
        }

        else if ( singleEntry.equals(PETAGRAM))
        {
            measurement_hm_.put(PETAGRAM,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, METRIC_SUB_TYPE2_MASS, SI,
                PETAGRAM, "Pg", Math.pow(10, 15), "gram"));

             return true;
        }

        else if ( singleEntry.equals(EXAGRAM))
        {
            measurement_hm_.put(EXAGRAM,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, METRIC_SUB_TYPE2_MASS, SI,
                EXAGRAM, "Eg", Math.pow(10, 18), "gram"));

             return true;
        }

        else if ( singleEntry.equals(ZETTAGRAM))
        {
            measurement_hm_.put(ZETTAGRAM,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, METRIC_SUB_TYPE2_MASS, SI,
                ZETTAGRAM, "Zg", Math.pow(10, 21), "gram"));

             return true;
        }

        else if ( singleEntry.equals(YOTTAGRAM))
        {
            measurement_hm_.put(YOTTAGRAM,
                new Measurement(MASS, NO_SUB_TYPE_DEFINED, METRIC_SUB_TYPE2_MASS, SI,
                YOTTAGRAM, "Yg", Math.pow(10, 24), "gram"));

             return true;
        }

        // Reached for any name that matches no constant exactly, such as one that differs only in
        // case or spacing. The map is then left unchanged, and convert turns this false into
        // IllegalArgumentException.
        return false;
    }
}
