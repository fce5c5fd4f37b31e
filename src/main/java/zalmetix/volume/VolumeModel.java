/*
 * Defines the volume units and converts amounts between them, building on the length model it
 * extends. Each unit name is first registered in the inherited measurement_hm_ map through
 * populateSingleEntry, as a Measurement with a value relative to one base per group: dry pint,
 * cubic meter, teaspoon or liter. convert checks both names and dispatches on the pair of
 * standards (US or SI) to one of four private helpers. Each helper divides the unit values and,
 * where the two units have different bases, multiplies by one of the static bridge constants.
 * getMeasurementNames returns the names each standard and sub type offers, and these must match
 * the strings populateSingleEntry tests.
 */
package zalmetix.volume;

import java.util.Vector;

import zalmetix.length.LengthModel;
import zalmetix.model.Measurement;

/**
 * Unit names and values are kept in the inherited measurement_hm_ map, which populateSingleEntry
 * fills on demand. The implemented interfaces supply the standard and sub type constants used in
 * every switch.
 */
public class VolumeModel extends LengthModel implements
		zalmetix.volume.USDryVolume,
		zalmetix.volume.SIDryVolume,
		zalmetix.volume.ApothecariesLiquidVolume,
		zalmetix.volume.USLiquidVolume,
		zalmetix.volume.SILiquidVolume {

	/**
	 * Bridge factors between the four base units. They are static, so every construction of a
	 * VolumeModel reassigns them for all instances, and until one constructor has run they hold
	 * 0.0, which would zero or break every cross-base conversion.
	 */
	protected static double DRY_PINTS_PER_CUBIC_INCH;
	protected static double CUBIC_INCHES_PER_DRY_PINT;
	protected static double CUBIC_METERS_PER_DRY_PINT;
	protected static double DRY_PINTS_PER_CUBIC_METER;
	protected static double LITERS_PER_TEASPOON;
	protected static double TEASPOONS_PER_LITER;
	protected static double LITERS_PER_CUBIC_METER;
	protected static double CUBIC_METERS_PER_LITER;
	protected static double TEASPOONS_PER_DRY_PINT;
	protected static double DRY_PINTS_PER_TEASPOON;
	protected static double LITERS_PER_DRY_PINT;
	protected static double DRY_PINTS_PER_LITER;
	protected static double LIQUID_PINTS_PER_CUBIC_LITER;
	protected static double CUBIC_LITERS_PER_LIQUID_PINT;

	/**
	 * Loads each bridge factor through the inherited getConversionVariableValue, using the field's
	 * own name as the key; a misspelt key string here would leave that field with whatever that
	 * lookup returns.
	 */
	public VolumeModel() {

		DRY_PINTS_PER_CUBIC_INCH = getConversionVariableValue("DRY_PINTS_PER_CUBIC_INCH");
		CUBIC_INCHES_PER_DRY_PINT = getConversionVariableValue("CUBIC_INCHES_PER_DRY_PINT");
		CUBIC_METERS_PER_DRY_PINT = getConversionVariableValue("CUBIC_METERS_PER_DRY_PINT");
		DRY_PINTS_PER_CUBIC_METER = getConversionVariableValue("DRY_PINTS_PER_CUBIC_METER");
		LITERS_PER_TEASPOON = getConversionVariableValue("LITERS_PER_TEASPOON");
		TEASPOONS_PER_LITER = getConversionVariableValue("TEASPOONS_PER_LITER");
		LITERS_PER_CUBIC_METER = getConversionVariableValue("LITERS_PER_CUBIC_METER");
		CUBIC_METERS_PER_LITER = getConversionVariableValue("CUBIC_METERS_PER_LITER");
		TEASPOONS_PER_DRY_PINT = getConversionVariableValue("TEASPOONS_PER_DRY_PINT");
		DRY_PINTS_PER_TEASPOON = getConversionVariableValue("DRY_PINTS_PER_TEASPOON");
		LITERS_PER_DRY_PINT = getConversionVariableValue("LITERS_PER_DRY_PINT");
		DRY_PINTS_PER_LITER = getConversionVariableValue("DRY_PINTS_PER_LITER");
		LIQUID_PINTS_PER_CUBIC_LITER = getConversionVariableValue("LIQUID_PINTS_PER_CUBIC_LITER");
		CUBIC_LITERS_PER_LIQUID_PINT = getConversionVariableValue("CUBIC_LITERS_PER_LIQUID_PINT");
	}

	/**
	 * Builds a fresh list of unit names for one standard (US or SI) and one sub type. An unknown
	 * sub type throws with a message naming the standard, and an unknown standard throws from the
	 * outer default.
	 */
	@Override
	public Vector<String> getMeasurementNames(int standard, int subType)
			throws IllegalArgumentException {


		switch (standard) {
		// Each inner case returns or throws, so control never falls through into case SI.
		case US:

			switch (subType) {
			case LIQUID_VOLUME:
				
				// Each string must match a name tested in populateSingleEntry exactly, including
				// the double space in "31.50  gallon barrel", or a name from this list will fail
				// in convert.
				String[] subTypeTempLiquid = {

						"minim apothecaries",
						"fluid dram apothecaries",
						"fluid ounce apothecaries",
						"teaspoon",
						"tablespoon",
						"gill",
						"cup",
						"liquid pint",
						"liquid quart",
						"gallon",
						"31 gallon barrel",
						"31.50  gallon barrel",
						"36 gallon barrel",
						"40 gallon barrel",
						"42 gallon barrel",
						"55 gallon drum"

				};

				 
				 // A new Vector is built from the array on every call, so a caller can change the
				 // returned list without affecting later calls.
				 Vector<String> subTypeVectors= new Vector<String>();
				 for(int i=0;i<subTypeTempLiquid.length;i++){
					 subTypeVectors.add(subTypeTempLiquid[i]);
				 }
				return subTypeVectors;
				 

			case DRY_VOLUME:
				// "cubic point" is not in this list, though populateSingleEntry accepts it; "dry
				// fruit vegtables barrel." must keep its spelling and trailing period to match
				// that method.
				String[] subTypeTempDry = {

						"cubic mil", "cubic inch", "cubic foot",
						"cubic yard", "dry pint", "dry quart",
						"dry gallon", "peck", "bushel", "heaping bushel",
						"standard barrel for cranberries",
						"dry fruit vegtables barrel.", "cord" };

				 
				 Vector<String> subTypeVectors2 = new Vector<String>();
				 for(int i=0;i<subTypeTempDry.length;i++){
					 subTypeVectors2.add(subTypeTempDry[i]);
				 }
				return subTypeVectors2;
				 

			// These three names are also the first three of the LIQUID_VOLUME list.
			case APOTHECARIES_LIQUID_VOLUME:

				String[] subTypeTempApoth = {

				"minim apothecaries",
				"fluid dram apothecaries",
				"fluid ounce apothecaries" 
				};
				 
				 Vector<String> subTypeVectors3 = new Vector<String>();
				 for(int i=0;i<subTypeTempApoth.length;i++){
					 subTypeVectors3.add(subTypeTempApoth[i]);
				 }
				return subTypeVectors3;
			// Reached for any sub type besides the three above; the throw also keeps control from
			// reaching case SI.
			default:
				throw new IllegalArgumentException(
						"US measurement sub type not recognized.");
			}

		case SI:

			switch (subType) {
			case LIQUID_VOLUME:
				// Ordered by prefix from 10^-24 to 10^24 liters, matching the values
				// populateSingleEntry assigns.
				String[] subTypeTempLiquid = {

						"yoctoliter",
						"zeptoliter",
						"attoliter",
						"femtoliter",
						"picoliter",
						"nanoliter",
						"microliter",
						"milliliter",
						"centiliter",
						"deciliter",
						"liter",
						"dekaliter",
						"hektoliter",
						"kiloliter",
						"megaliter",
						"gigaliter",
						"teraliter",
						"petaliter",
						"exaliter",
						"zettaliter",
						"yottaliter"
				};
				 
				 Vector<String> subTypeVectors = new Vector<String>();
				 for(int i=0;i<subTypeTempLiquid.length;i++){
					 subTypeVectors.add(subTypeTempLiquid[i]);
				 }
				return subTypeVectors;
			case DRY_VOLUME:
				// Mostly prefixed cubic meters, plus cubic angstrom, cubic milliliter, cubic liter
				// and three cubic international units, all stored in cubic meters.
				String[] subTypeTempDry = {

				"cubic yoctometer", "cubic zeptometer", "cubic attometer",
						"cubic femtometer", "cubic picometer",
						"cubic angstrom", "cubic nanometer",
						"cubic micrometer", "cubic millimeter",
						"cubic centimeter", "cubic milliliter",
						"cubic decimeter", "cubic liter",
						"cubic international foot", "cubic meter",
						"cubic decameter", "cubic hektometer",
						"cubic kilometer", "cubic international mile",
						"cubic international nautical mile", "cubic megameter",
						"cubic gigameter", "cubic terameter",
						"cubic petameter", "cubic exameter",
						"cubic zettameter", "cubic yottameter" 
						};
				 
				 Vector<String> subTypeVectors2 = new Vector<String>();
				 for(int i=0;i<subTypeTempDry.length;i++){
					 subTypeVectors2.add(subTypeTempDry[i]);
				 }
				return subTypeVectors2;
			default:
				throw new IllegalArgumentException(
						"SI measurement sub type not recognized.");
			}
			
		// Reached only when the standard is neither US nor SI; both inner switches above return or
		// throw on every path.
		default:
			throw new IllegalArgumentException(
					"Measurement standard or sub type not recognized.");
		}
	}

	/**
	 * Converts amount from one named unit to another. Both names are registered first, then their
	 * sub types are checked, and the pair of standards picks one of four helpers. Units with the
	 * same base are divided directly; mixed bases go through a bridge constant.
	 */
	@Override
	public double convert(String fromUnit, double amount, String toUnit)
			throws IllegalArgumentException {
		
		// A name this class does not list is passed to LengthModel.populateSingleEntry. A length
		// unit can therefore pass this check, and only the sub type tests below reject it.
		if(!populateSingleEntry(fromUnit))
			throw new IllegalArgumentException(
					"VolumeModel.convert(String,double,String) The provided value "
							+ fromUnit + " is not a valid volume type.");

		// toUnit is registered the same way so its standard, sub type and value can be queried
		// below.
		if(!populateSingleEntry(toUnit))
			throw new IllegalArgumentException(
					"VolumeModel.convert(String,double,String) The provided value "
							+ toUnit + " is not a valid volume type.");
		
		// fromUnit may also be a LENGTH unit, which the target check below does not allow.
		if (!(getSubType1(fromUnit) == LENGTH
				|| getSubType1(fromUnit) == DRY_VOLUME
				|| getSubType1(fromUnit) == LIQUID_VOLUME || getSubType1(fromUnit) == APOTHECARIES_LIQUID_VOLUME)) {
			throw new IllegalArgumentException(
					"Volume.convert(String,double,String) The provided value "
							+ fromUnit
							+ " is not a liquid or dry or liquid volume.");
		}
		// toUnit must be DRY_VOLUME, LIQUID_VOLUME or APOTHECARIES_LIQUID_VOLUME.
		if (!(getSubType1(toUnit) == DRY_VOLUME
				|| getSubType1(toUnit) == LIQUID_VOLUME || getSubType1(toUnit) == APOTHECARIES_LIQUID_VOLUME)) {
			throw new IllegalArgumentException(
					"Volume.convert(String,double,String) The provided value "
							+ toUnit
							+ " is not a liquid or dry or liquid volume.");
		}

		// Stays -1 and is returned when fromUnit's standard is neither US nor SI, because the
		// outer switch has no default.
		double newAmount = -1;

		// The case is chosen by fromUnit's standard and the inner switch by toUnit's standard, so
		// each of the four pairs reaches exactly one helper.
		switch (getStandard(fromUnit)) {

		case US:

			switch (getStandard(toUnit)) {

			case US:

				newAmount = getUS_To_US_Conversion(fromUnit, amount, toUnit);
				break;

			case SI:

				newAmount = getUS_To_SI_Conversion(fromUnit, amount, toUnit);
				break;

			default:

				throw new IllegalArgumentException(
						"VolumeModel.convert(String,double,String) The sub type is not a valid Volume sub type.");

			}

			// Without this break, a US source would fall into case SI, and getSI_To_US_Conversion
			// or getSI_To_SI_Conversion would overwrite newAmount.
			break;

		case SI:

			switch (getStandard(toUnit)) {

			case US:

				newAmount = getSI_To_US_Conversion(fromUnit, amount, toUnit);
				break;

			case SI:

				newAmount = getSI_To_SI_Conversion(fromUnit, amount, toUnit);
				break;

			default:

				throw new IllegalArgumentException(
						"VolumeModel.convert(String,double,String) The sub type is not a valid Volume sub type.");

			}

			break;

		}

		return newAmount;
	}

	/**
	 * Volume of a box with three sides given in one length unit. Each side is scaled by that
	 * unit's value, and the product is passed to the three-argument convert as cubic inches (US)
	 * or cubic meters (SI).
	 */
	public double convert(String fromUnit, double dimension1,
			double dimension2, double dimension3, String toUnit)
			throws IllegalArgumentException {
		

		// Registers fromUnit through LengthModel, skipping this class's volume names. The boolean
		// result is ignored, so the name is judged only by getStandard below.
		super.populateSingleEntry(fromUnit);

		switch (getStandard(fromUnit)) {

		case US:

			// Registers the inch length entry and the cubic inch volume entry before the nested
			// convert call.
			super.populateSingleEntry("inch");
			populateSingleEntry("cubic inch");

			// The unit value is applied once per side, so it is cubed overall. If
			// getValue(fromUnit) were 12, sides 1, 2 and 3 would give 12 × 24 × 36 = 10368 cubic
			// inches.
			return convert(	"cubic inch", 
					dimension1 * super.getValue(fromUnit)
									* (dimension2 * super.getValue(fromUnit))
									* (dimension3 * super.getValue(fromUnit)), toUnit);
			
		// Registers meter and cubic meter, then treats the scaled product as cubic meters.
		case SI:

			super.populateSingleEntry("meter");
			populateSingleEntry("cubic meter");

			// Same as the US branch, but the product is treated as cubic meters.
			return convert("cubic meter",
					dimension1 * super.getValue(fromUnit)
									* (dimension2 * super.getValue(fromUnit))
									* (dimension3 * super.getValue(fromUnit)),
					toUnit);
		
		// Any standard other than US or SI throws here instead of returning -1 as the
		// three-argument convert does.
		default:

			throw new IllegalArgumentException(
					"VolumeModel.convert(String,double,double,double,String) The standard of the measurement must be either US or SI");

		}

	}

	/**
	 * US-to-US conversion. Units within the same base are a plain ratio of values. Teaspoon-based
	 * and dry-pint-based units are joined through TEASPOONS_PER_DRY_PINT or
	 * DRY_PINTS_PER_TEASPOON.
	 */
	private double getUS_To_US_Conversion(String fromUnit, double amount,
			String toUnit) {

		switch (getSubType2(fromUnit)) {

		// The US_LINEAR_DRY_VOLUME path is taken only when both units report it from getSubType2. Any other
		// pairing breaks out and is handled by the getSubType1 switch below.
		case US_LINEAR_DRY_VOLUME:

			switch (getSubType2(toUnit)) {

			case US_LINEAR_DRY_VOLUME:

				// Re-registering the cubic units resets them to dry-pint values before they are
				// rebased below.
				populateSingleEntry("cubic mil");// 0.000000001
				populateSingleEntry("cubic point");// 1/373,248
				populateSingleEntry("cubic inch");// 1
				populateSingleEntry("cubic foot");// 1,728

				populateSingleEntry("cubic yard");// 46,656
				populateSingleEntry("cord");// 221,184

				// Rebases the six cubic units on the cubic inch. Their ratio is the same as on the
				// dry-pint scale, but most values become whole numbers. These entries keep the
				// cubic-inch scale until populateSingleEntry is called for them again, which
				// convert does at its start.
				measurement_hm_.get("cubic mil").setValue(1e-9);
				measurement_hm_.get("cubic point").setValue(2.6791838134430725e-06);
				measurement_hm_.get("cubic inch").setValue(1);
				measurement_hm_.get("cubic foot").setValue(1728);

				measurement_hm_.get("cubic yard").setValue(46656);
				measurement_hm_.get("cord").setValue(221184);

				// Notifies listeners with a property named "Best Common Denominator", giving NaN
				// as the old value and the target's cubic-inch value as the new one, both as
				// strings.
				propertyChangeSupport
						.firePropertyChange("Best Common Denominator",
								new Double(Double.NaN).toString(), new Double(
										getValue(toUnit)).toString());

				// Example: 2 cubic yards to cubic feet is 46656 / 1728 × 2 = 54.
				return getValue(fromUnit) / getValue(toUnit) * amount;

			}
			break;

		}

		// Every inner case below returns or throws, so control never falls from case LIQUID_VOLUME
		// into case DRY_VOLUME.
		switch (getSubType1(fromUnit)) {

		case LIQUID_VOLUME:

			// Liquid targets share the teaspoon base, so their values can be divided directly.
			// Example: 1 gallon to cups is 768 / 48 × 1 = 16.
			switch (getSubType1(toUnit)) {

			case LIQUID_VOLUME:
				return getValue(fromUnit) / (getValue(toUnit)) * amount;

				// converts the teaspoons to dry pints then to the dry unit
			case DRY_VOLUME:
				// Teaspoons times DRY_PINTS_PER_TEASPOON gives dry pints, the base of the DRY_VOLUME
				// entries. Example: one cup (48 tsp) to dry quart is 48 × DRY_PINTS_PER_TEASPOON /
				// 2.
				return (getValue(fromUnit) * DRY_PINTS_PER_TEASPOON)
						/ (getValue(toUnit)) * amount;

			default:
				throw new IllegalArgumentException(
						"VolumeModel.getUS_To_US_Conversion(String,double,String) The sub type is not a valid Volume sub type.");

			}

		case DRY_VOLUME:

			switch (getSubType1(toUnit)) {

			// converts the dry pints to teaspoons then to the liquid unit
			case LIQUID_VOLUME:
				// Dry pints times TEASPOONS_PER_DRY_PINT give teaspoons. Example: 1 dry quart to
				// cups is 2 × TEASPOONS_PER_DRY_PINT / 48.
				return (getValue(fromUnit) * TEASPOONS_PER_DRY_PINT)
						/ (getValue(toUnit)) * amount;
			case DRY_VOLUME:
				return getValue(fromUnit) / (getValue(toUnit)) * amount;
			default:
				throw new IllegalArgumentException(
						"VolumeModel.getUS_To_US_Conversion(String,double,String) The sub type is not a valid Volume sub type.");

			}

		default:
			// Reached only for a sub type other than LIQUID_VOLUME or DRY_VOLUME. The
			// caller receives -1 rather than an exception.
			return -1;

		}

	}

	/**
	 * US-to-SI conversion. The source value is in teaspoons or dry pints; it is taken to liters or
	 * cubic meters with one bridge constant, then divided by the target's value. Any source sub
	 * type besides LIQUID_VOLUME or DRY_VOLUME returns -1.
	 */
	private double getUS_To_SI_Conversion(String fromUnit, double amount,
			String toUnit) {

		switch (getSubType1(fromUnit)) {

		case LIQUID_VOLUME:

			switch (getSubType1(toUnit)) {

			// Teaspoons times LITERS_PER_TEASPOON give liters. Example: 1 tablespoon to
			// milliliters is 3 × 1 × LITERS_PER_TEASPOON / 10^-3.
			case LIQUID_VOLUME:
				return getValue(fromUnit) * amount * LITERS_PER_TEASPOON
						/ (getValue(toUnit));
			case DRY_VOLUME:
				// Dividing by 96 turns teaspoons into liquid pints, matching the liquid pint entry
				// (96 teaspoons). SI DRY_VOLUME targets are stored in cubic meters (cubic liter is
				// 10^-3), and the 10^3 in the divisor bridges the per-liter pint constant to that
				// scale.
				return getValue(fromUnit) / 96.0 * amount
						* CUBIC_LITERS_PER_LIQUID_PINT
						/ (getValue(toUnit) * (Math.pow(10, 3)));
			default:
				throw new IllegalArgumentException(
						"VolumeModel.getUS_To_SI_Conversion(String,double,String) The sub type is not a valid Volume sub type.");

			}
		case DRY_VOLUME:

			switch (getSubType1(toUnit)) {

			// Dry pints times LITERS_PER_DRY_PINT give liters, the base of the SI LIQUID_VOLUME
			// entries.
			case LIQUID_VOLUME:
				return getValue(fromUnit) * amount * LITERS_PER_DRY_PINT
						/ (getValue(toUnit));

			case DRY_VOLUME:
				// Dry pints are taken to cubic meters, the base of the SI DRY_VOLUME entries.
				return getValue(fromUnit) * amount * CUBIC_METERS_PER_DRY_PINT
						/ (getValue(toUnit));

			default:
				throw new IllegalArgumentException(
						"VolumeModel.getUS_To_SI_Conversion(String,double,String) The sub type is not a valid Volume sub type.");

			}
		// Any source sub type besides LIQUID_VOLUME or DRY_VOLUME gives -1 to convert instead of
		// an exception.
		default:
			return -1;

		}

	}

	/**
	 * SI-to-SI conversion. Liquid units are in liters and dry units in cubic meters, so a
	 * cross-group conversion scales by LITERS_PER_CUBIC_METER or CUBIC_METERS_PER_LITER.
	 */
	private double getSI_To_SI_Conversion(String fromUnit, double amount,
			String toUnit) {

		switch (getSubType1(fromUnit)) {

		case LIQUID_VOLUME:

			switch (getSubType1(toUnit)) {

			// Example: 5 milliliters to microliters is 10^-3 / 10^-6 × 5 = 5000.
			case LIQUID_VOLUME:
				return getValue(fromUnit) / (getValue(toUnit)) * amount;

				// converts the liters to cubic meters then to the dry unit
			case DRY_VOLUME:

				// The target's cubic-meter value is scaled into liters before dividing. If
				// LITERS_PER_CUBIC_METER is 1000, then 1 liter to cubic centimeters is 1 / (10^-6
				// × 1000) = 1000.
				return getValue(fromUnit)
						/ (getValue(toUnit) * LITERS_PER_CUBIC_METER) * amount;

			default:
				throw new IllegalArgumentException(
						"VolumeModel.getSI_To_SI_Conversion(String,double,String) The sub type is not a valid Volume sub type.");

			}

		case DRY_VOLUME:

			switch (getSubType1(toUnit)) {

			// converts the cubic meters to liters then to the liquid unit
			case LIQUID_VOLUME:
				// The liquid target's liter value is scaled into cubic meters before dividing,
				// mirroring the LIQUID to DRY case above.
				return getValue(fromUnit)
						/ (getValue(toUnit) * CUBIC_METERS_PER_LITER) * amount;
			case DRY_VOLUME:
				return getValue(fromUnit) / (getValue(toUnit)) * amount;
			default:
				throw new IllegalArgumentException(
						"VolumeModel.getSI_To_SI_Conversion(String,double,String) The sub type is not a valid Volume sub type.");

			}

		// Any source sub type besides LIQUID_VOLUME or DRY_VOLUME returns -1.
		default:
			return -1;

		}

	}

	/**
	 * SI-to-US conversion. The source value in liters or cubic meters is taken to teaspoons, dry
	 * pints or liquid pints by one bridge constant, then divided by the target's value in the
	 * matching unit.
	 */
	private double getSI_To_US_Conversion(String fromUnit, double amount,
			String toUnit) {

		switch (getSubType1(fromUnit)) {

		case LIQUID_VOLUME:

			switch (getSubType1(toUnit)) {

			case LIQUID_VOLUME:
				// Liters are taken to teaspoons, the base of the US LIQUID_VOLUME entries.
				return getValue(fromUnit) * amount * TEASPOONS_PER_LITER
						/ (getValue(toUnit));
			case DRY_VOLUME:
				// Liters are taken to dry pints, the base of the US DRY_VOLUME entries.
				return getValue(fromUnit) * amount * DRY_PINTS_PER_LITER
						/ (getValue(toUnit));
			default:
				throw new IllegalArgumentException(
						"VolumeModel.getSI_To_US_Conversion(String,double,String) The sub type is not a valid Volume sub type.");

			}
		case DRY_VOLUME:

			switch (getSubType1(toUnit)) {

			// The target's teaspoon value is divided by 96 to give liquid pints, the same 96 used
			// for the liquid pint entry. A gallon (768) becomes 8 pints.
			case LIQUID_VOLUME:
				// cubicmeters * 10^3 liters/cubicmeters * liquid pints/
				// liters * (teaspoons/liquid pints)
				return getValue(fromUnit) * Math.pow(10, 3) * amount
						* LIQUID_PINTS_PER_CUBIC_LITER / (getValue(toUnit) / 96);

			case DRY_VOLUME:
				// Cubic meters are taken to dry pints, the base of the US DRY_VOLUME entries.
				return getValue(fromUnit) * amount * DRY_PINTS_PER_CUBIC_METER
						/ (getValue(toUnit));

			default:
				throw new IllegalArgumentException(
						"VolumeModel.getSI_To_US_Conversion(String,double,String) The sub type is not a valid Volume sub type.");

			}
		// Any source sub type besides LIQUID_VOLUME or DRY_VOLUME returns -1.
		default:
			return -1;

		}

	}

	/**
	 * Registers one volume unit in measurement_hm_ and returns true, replacing any entry of the
	 * same name; this also resets values rebased by getUS_To_US_Conversion. Names not matched here
	 * are passed to LengthModel. A null name throws NullPointerException at the first equals call.
	 */
	@Override
	public boolean populateSingleEntry(String unitName) {

		if (unitName.equals("cubic mil")) {
			// Equals one billionth of a cubic inch: 0.029761627961049468 × 1e-9.
			measurement_hm_.put("cubic mil", new Measurement(
					VOLUME, DRY_VOLUME,
					US_LINEAR_DRY_VOLUME,
					US, "cubic mil", "cu mil",
					2.976162796104947e-11,
					"dry pint"));

			return true;

		} else if (unitName.equals("cubic point")) {
			// About 1/373,248 of a cubic inch expressed in dry pints; like the other cubic US
			// units it carries the US_LINEAR_DRY_VOLUME sub type that getUS_To_US_Conversion
			// tests.
			measurement_hm_.put("cubic point", new Measurement(
					VOLUME, DRY_VOLUME,
					US_LINEAR_DRY_VOLUME,
					US, "cubic point", "cu point",
					7.97368718949585e-08,
					"dry pint"));

			return true;

		} else if (unitName.equals("cubic inch")) {
			// The dry-pint value of every cubic US unit is its cubic-inch count times this value.
			// Example: cubic foot is 1728 × 0.029761627961049468 ≈ 51.428.
			measurement_hm_
					.put("cubic inch", new Measurement(
							VOLUME,
							DRY_VOLUME,
							US_LINEAR_DRY_VOLUME,
							US, "cubic inch", "cu in",
							0.029761627961049468, "dry pint"));
			return true;
		} else         
			if (unitName.equals("dry pint")) {
			// The base of the US dry units; entries from here through the barrels omit the third
			// sub type, so getUS_To_US_Conversion handles them through getSubType1.
			measurement_hm_
					.put("dry pint", new Measurement(
							VOLUME,
							DRY_VOLUME,
							US, "dry pint", "dry pt", 1,
							"dry pint"));

			return true;

		} else if (unitName.equals("dry quart")) {
			// 2 dry pints; the dry gallon is 8, the peck 16 and the bushel 64.
			measurement_hm_.put("dry quart", new Measurement(
					VOLUME,
					DRY_VOLUME,
					US, "dry quart", "dry qt", 2,
					"dry pint"));

			return true;

		} else if (unitName.equals("dry gallon")) {
			measurement_hm_.put("dry gallon", new Measurement(
					VOLUME, DRY_VOLUME,
					US, "dry gallon", "dry gal", 8,
					"dry pint"))
					;
			return true;

		} else if (unitName.equals("peck")) {
			measurement_hm_.put(
					"peck",
					new Measurement(VOLUME,
							DRY_VOLUME, US,
							"peck", "pk", 16, "dry pint"));
			return true;

		} else if (unitName.equals("cubic foot")) {
			measurement_hm_.put("cubic foot", new Measurement(
					VOLUME, DRY_VOLUME,
					US_LINEAR_DRY_VOLUME,
					US, "cubic foot", "cu ft",
					51.42809311669348, "dry pint"));
			return true;

		} else if (unitName.equals("bushel")) {
			measurement_hm_.put("bushel", new Measurement(
					VOLUME, DRY_VOLUME,
					US, "bushel", "bu", 64, "dry pint"));
			return true;

		} else if (unitName.equals("heaping bushel")) {
			// 80 dry pints, that is 1.25 bushels of 64.
			measurement_hm_.put("heaping bushel",
					new Measurement(VOLUME,
							DRY_VOLUME, US,
							"heaping bushel", "heaping bu", 80, "dry pint"));
			return true;

		} else if (unitName.equals("standard barrel for cranberries")) {
			// The two barrel entries share the symbol "bbl" and differ only in name and value (173
			// and 210 dry pints).
			measurement_hm_.put("standard barrel for cranberries",
					new Measurement(VOLUME,
							DRY_VOLUME, US,
							"standard barrel for cranberries", "bbl", 173,
							"dry pint"));

			return true;

		} else if (unitName.equals("dry fruit vegtables barrel.")) {
			measurement_hm_.put("dry fruit vegtables barrel.",
					new Measurement(VOLUME,
							DRY_VOLUME, US,
							"dry fruit vegtables barrel.", "bbl", 210,
							"dry pint"));

			return true;

		} else if (unitName.equals("cubic yard")) {
			// 46656 cubic inches × 0.029761627961049468 ≈ 1388.56 dry pints; the cord below is
			// 221184 cubic inches on the same scale.
			measurement_hm_.put("cubic yard", new Measurement(
					VOLUME, DRY_VOLUME,
					US_LINEAR_DRY_VOLUME,
					US, "cubic yard", "cu yd",
					1388.558514150724, "dry pint"));

			return true;

		} else if (unitName.equals("cord")) {
			measurement_hm_.put("cord", new Measurement(
					VOLUME, DRY_VOLUME,
					US_LINEAR_DRY_VOLUME,
					US, "cord", "cd",
					6582.7897344, "dry pint"));

			return true;

		} else if (unitName.equals("cubic yoctometer")) {
			// SI dry units are stored in cubic meters, so a prefix of 10^n meters gives 10^(3n);
			// here (10^-24)^3 = 10^-72.
			measurement_hm_.put("cubic yoctometer", new Measurement(
					VOLUME, DRY_VOLUME,
					SI, "cubic yoctometer", "cu ym",
					Math.pow(10, -24 * 3), "cubic meter"));
			return true;
		} else if (unitName.equals("cubic zeptometer")) {

			measurement_hm_.put("cubic zeptometer", new Measurement(
					VOLUME, DRY_VOLUME,
					SI, "cubic zeptometer", "cu zm",
					Math.pow(10, -21 * 3), "cubic meter"));

			return true;
		} else if (unitName.equals("cubic attometer")) {
			measurement_hm_.put("cubic attometer", new Measurement(
					VOLUME, DRY_VOLUME,
					SI, "cubic attometer", "cu am",
					Math.pow(10, -18 * 3), "cubic meter"));

			return true;
		} else if (unitName.equals("cubic femtometer")) {
			measurement_hm_.put("cubic femtometer", new Measurement(
					VOLUME, DRY_VOLUME,
					SI, "cubic femtometer", "cu fm",
					Math.pow(10, -15 * 3), "cubic meter"));

			return true;
		} else if (unitName.equals("cubic picometer")) {
			measurement_hm_.put("cubic picometer", new Measurement(
					VOLUME, DRY_VOLUME,
					SI, "cubic picometer", "cu pm",
					Math.pow(10, -12 * 3), "cubic meter"));
			return true;
		} else if (unitName.equals("cubic angstrom")) {
			// One angstrom is 10^-10 m, so its cube is 10^-30 cubic meters.
			measurement_hm_.put("cubic angstrom", new Measurement(
					VOLUME, DRY_VOLUME,
					SI, "cubic angstrom", "cu A",
					Math.pow(10, -10 * 3), "cubic meter"));
			return true;
		} else if (unitName.equals("cubic nanometer")) {
			measurement_hm_.put("cubic nanometer", new Measurement(
					VOLUME, DRY_VOLUME,
					SI, "cubic nanometer", "cu nm",
					Math.pow(10, -9 * 3), "cubic meter"));
			return true;
		} else if (unitName.equals("cubic micrometer")) {
			measurement_hm_.put("cubic micrometer", new Measurement(
					VOLUME, DRY_VOLUME,
					SI, "cubic micrometer", "cu mcm",
					Math.pow(10, -6 * 3), "cubic meter"));
			return true;
		} else if (unitName.equals("cubic millimeter")) {
			measurement_hm_.put("cubic millimeter", new Measurement(
					VOLUME, DRY_VOLUME,
					SI, "cubic millimeter", "cu mm",
					Math.pow(10, -3 * 3), "cubic meter"));
			return true;
		} else if (unitName.equals("cubic centimeter")) {
			measurement_hm_.put("cubic centimeter", new Measurement(
					VOLUME, DRY_VOLUME,
					SI, "cubic centimeter", "cu cm",
					Math.pow(10, -2 * 3), "cubic meter"));
			return true;
		} else if (unitName.equals("cubic milliliter")) {
			// 10^-6 cubic meters, the same amount as one milliliter; "cubic liter" below is 10^-3,
			// one liter.
			measurement_hm_.put("cubic milliliter", new Measurement(
					VOLUME, DRY_VOLUME,
					SI, "cubic milliliter", "dry ml",
					Math.pow(10, -6), "cubic meter"));
			return true;
		} else if (unitName.equals("cubic decimeter")) {
			measurement_hm_.put("cubic decimeter", new Measurement(
					VOLUME, DRY_VOLUME,
					SI, "cubic decimeter", "cu dm",
					Math.pow(10, -1 * 3), "cubic meter"));
			return true;
		} else if (unitName.equals("cubic liter")) {
			measurement_hm_.put("cubic liter", new Measurement(
					VOLUME, DRY_VOLUME,
					SI, "cubic liter", "dry li",
					Math.pow(10, -3), "cubic meter"));
			return true;
		} else if (unitName.equals("cubic international foot")) {
			// 0.3048^3 ≈ 0.0283168 cubic meters.
			measurement_hm_.put("cubic international foot", new Measurement(
					VOLUME, DRY_VOLUME,
					SI, "cubic international foot",
					"international ft", Math.pow(0.30479999999999996, 3),
					"cubic meter"));
			return true;
		} else if (unitName.equals("cubic meter")) {
			measurement_hm_.put("cubic meter", new Measurement(
					VOLUME, DRY_VOLUME,
					SI, "cubic meter", "cu m",
					Math.pow(10, 0), "cubic meter"));
			return true;
		} else if (unitName.equals("cubic decameter")) {
			measurement_hm_.put("cubic decameter", new Measurement(
					VOLUME, DRY_VOLUME,
					SI, "cubic decameter", "cu dam",
					Math.pow(10, 3), "cubic meter"));
			return true;
		} else if (unitName.equals("cubic hektometer")) {
			measurement_hm_
					.put("cubic hektometer", new Measurement(
							VOLUME,
							DRY_VOLUME, SI,
							"cubic hektometer", "cu hm", Math.pow(10, 6),
							"cubic meter"));
			return true;
		} else if (unitName.equals("cubic kilometer")) {
			measurement_hm_.put(
					"cubic kilometer",
					new Measurement(VOLUME,
							DRY_VOLUME, SI,
							"cubic kilometer", "cu km", Math.pow(10, 9),
							"cubic meter"));
			return true;
		} else if (unitName.equals("cubic international mile")) {
			// 1609.344^3 ≈ 4.168 × 10^9 cubic meters; the nautical mile below is 1852^3 ≈ 6.352 ×
			// 10^9.
			measurement_hm_.put("cubic international mile", new Measurement(
					VOLUME, DRY_VOLUME,
					SI, "cubic international mile",
					"cu interntional mi", (Math.pow((1609.3439999999998), 3)),
					"cubic meter"));
			return true;
		} else if (unitName.equals("cubic international nautical mile")) {
			measurement_hm_.put("cubic international nautical mile",
					new Measurement(VOLUME,
							DRY_VOLUME, SI,
							"cubic international nautical mile", "cu nauts",
							(Math.pow(1852, 3)), "cubic meter"));
			return true;
		} else if (unitName.equals("cubic megameter")) {
			measurement_hm_.put("cubic megameter", new Measurement(
					VOLUME, DRY_VOLUME,
					SI, "cubic megameter", "cu Mm",
					Math.pow(10, 18), "cubic meter"));
			return true;
		} else if (unitName.equals("cubic gigameter")) {
			measurement_hm_.put("cubic gigameter", new Measurement(
					VOLUME, DRY_VOLUME,
					SI, "cubic gigameter", "cu Gm",
					Math.pow(10, 9 * 3), "cubic meter"));
			return true;
		} else if (unitName.equals("cubic terameter")) {
			measurement_hm_.put("cubic terameter", new Measurement(
					VOLUME, DRY_VOLUME,
					SI, "cubic terameter", "cu Tm",
					Math.pow(10, 12 * 3), "cubic meter"));
			return true;
		} else if (unitName.equals("cubic petameter")) {
			measurement_hm_.put("cubic petameter", new Measurement(
					VOLUME, DRY_VOLUME,
					SI, "cubic petameter", "cu Pm",
					Math.pow(10, 15 * 3), "cubic meter"));
			return true;
		} else if (unitName.equals("cubic exameter")) {
			measurement_hm_.put("cubic exameter", new Measurement(
					VOLUME, DRY_VOLUME,
					SI, "cubic exameter", "cu Em",
					Math.pow(10, 18 * 3), "cubic meter"));
			return true;
		} else if (unitName.equals("cubic zettameter")) {
			measurement_hm_.put("cubic zettameter", new Measurement(
					VOLUME, DRY_VOLUME,
					SI, "cubic zettameter", "cu Zm",
					Math.pow(10, 21 * 3), "cubic meter"));
			return true;
		} else if (unitName.equals("cubic yottameter")) {
			measurement_hm_.put("cubic yottameter", new Measurement(
					VOLUME, DRY_VOLUME,
					SI, "cubic yottameter", "cu Ym",
					Math.pow(10, 24 * 3), "cubic meter"));
			return true;
		}

		else if (unitName.equals("teaspoon")) {

			// The base of the US liquid units; every liquid entry below stores its size in
			// teaspoons.
			measurement_hm_.put("teaspoon", new Measurement(
					VOLUME, LIQUID_VOLUME,
					US, "teaspoon", "tsp", 1,
					"teaspoon"));

			return true;

		} else if (unitName.equals("tablespoon")) {
			measurement_hm_.put("tablespoon", new Measurement(
					VOLUME, LIQUID_VOLUME,
					US, "tablespoon", "Tbsp", 3, "teaspoon"))
					;
			return true;
		} else if (unitName.equals("cup")) {
			// 48 teaspoons; a gill is half of this (24), a liquid pint two cups (96), a quart 192
			// and a gallon 768.
			measurement_hm_.put("cup", new Measurement(
					VOLUME, LIQUID_VOLUME,
					US, "cup", "C", 48, "teaspoon"));

			return true;

		} else if (unitName.equals("minim apothecaries")) {
			// Carries APOTHECARIES_LIQUID_VOLUME as its third sub type. 0.0125 teaspoon per minim
			// gives 60 minims to the fluid dram (0.75).
			measurement_hm_.put("minim apothecaries", new Measurement(
					VOLUME,
					LIQUID_VOLUME,
					APOTHECARIES_LIQUID_VOLUME,
					US,
					"minim apothecaries", "min ap", 0.0125, "teaspoon"));

			return true;

		} else if (unitName.equals("fluid dram apothecaries")) {
			measurement_hm_.put("fluid dram apothecaries", new Measurement(
					VOLUME,
					LIQUID_VOLUME,
					APOTHECARIES_LIQUID_VOLUME,
					US,
					"fluid dram apothecaries", "fl dr ap", 0.75, "teaspoon"));

			return true;

		} else if (unitName.equals("fluid ounce apothecaries")) {
			// 6 teaspoons, that is 8 fluid drams of 0.75.
			measurement_hm_.put("fluid ounce apothecaries", new Measurement(
					VOLUME,
					LIQUID_VOLUME,
					APOTHECARIES_LIQUID_VOLUME,
					US,
					"fluid ounce apothecaries", "fl oz ap", 6, "teaspoon"));

			return true;

		} else if (unitName.equals("gill")) {
			measurement_hm_.put("gill", new Measurement(
					VOLUME, LIQUID_VOLUME,
					US, "gill", "gi", 24, "teaspoon"));

			return true;

		} else if (unitName.equals("liquid pint")) {
			measurement_hm_.put("liquid pint", new Measurement(
					VOLUME, LIQUID_VOLUME,
					US, "liquid pint", "pt", 96, "teaspoon"))
					;

			return true;

		} else if (unitName.equals("liquid quart")) {
			measurement_hm_.put("liquid quart", new Measurement(
					VOLUME, LIQUID_VOLUME,
					US, "liquid quart", "qt", 192, "teaspoon"));

			return true;

		} else if (unitName.equals("gallon")) {
			// 768 teaspoons; each barrel below is its gallon count times 768, e.g. 31 × 768 =
			// 23808.
			measurement_hm_.put("gallon", new Measurement(
					VOLUME, LIQUID_VOLUME,
					US, "gallon", "gal",
					768, "teaspoon"));

			return true;

		} else if (unitName.equals("31 gallon barrel")) {
			measurement_hm_.put("31 gallon barrel", new Measurement(
					VOLUME, LIQUID_VOLUME,
					US, "31 gallon barrel", "bbl",
					23808.0, "teaspoon"));

			return true;

		} else if (unitName.equals("31.50  gallon barrel")) {
			// 31.5 × 768 = 24192; the key has two spaces and must match getMeasurementNames
			// exactly.
			measurement_hm_.put("31.50  gallon barrel",
					new Measurement(VOLUME,
							LIQUID_VOLUME,
							US, "31.50  gallon barrel",
							"bbl", 24192.0, "teaspoon"));

			return true;

		} else if (unitName.equals("36 gallon barrel")) {
			measurement_hm_.put("36 gallon barrel",
					new Measurement(VOLUME,
							LIQUID_VOLUME,
							US, "36 gallon barrel",
							"bbl", 27648.0,
							"teaspoon"));

			return true;

		} else if (unitName.equals("40 gallon barrel")) {
			measurement_hm_.put("40 gallon barrel",
					new Measurement(VOLUME,
							LIQUID_VOLUME,
							US, "40 gallon barrel",
							"bbl", 30720.0,
							"teaspoon"));

			return true;

		} else if (unitName.equals("42 gallon barrel")) {
			measurement_hm_.put("42 gallon barrel",
					new Measurement(VOLUME,
							LIQUID_VOLUME,
							US, "42 gallon barrel",
							"bbl", 32256.0,
							"teaspoon"));

			return true;

		} else if (unitName.equals("55 gallon drum")) {
			measurement_hm_.put("55 gallon drum",
					new Measurement(VOLUME,
							LIQUID_VOLUME,
							US, "55 gallon drum",
							"drum", 42240.0,
							"teaspoon"));

			return true;

		}

		// SI Liquids
		if (unitName.equals("yoctoliter")) {
			// SI liquid units are stored in liters, from 10^-24 here up to 10^24 for the
			// yottaliter.
			measurement_hm_.put("yoctoliter", new Measurement(
					VOLUME, LIQUID_VOLUME,
					SI, "yoctoliter", "yL", Math.pow(10,
							-24), "liter"));
			return true;
		} else if (unitName.equals("zeptoliter")) {
			measurement_hm_.put("zeptoliter", new Measurement(
					VOLUME, LIQUID_VOLUME,
					SI, "zeptoliter", "zL", Math.pow(10,
							-21), "liter"));
			return true;
		} else if (unitName.equals("attoliter")) {
			measurement_hm_.put("attoliter", new Measurement(
					VOLUME, LIQUID_VOLUME,
					SI, "attoliter", "aL", Math.pow(10,
							-18), "liter"));
			return true;
		} else if (unitName.equals("femtoliter")) {
			measurement_hm_.put("femtoliter", new Measurement(
					VOLUME, LIQUID_VOLUME,
					SI, "femtoliter", "fL", Math.pow(10,
							-15), "liter"));
			return true;
		} else if (unitName.equals("picoliter")) {
			measurement_hm_.put("picoliter", new Measurement(
					VOLUME, LIQUID_VOLUME,
					SI, "picoliter", "pL", Math.pow(10,
							-12), "liter"));
			return true;
		} else if (unitName.equals("nanoliter")) {
			measurement_hm_.put("nanoliter", new Measurement(
					VOLUME, LIQUID_VOLUME,
					SI, "nanoliter", "nL", Math.pow(10,
							-9), "liter"));
			return true;
		} else if (unitName.equals("microliter")) {
			measurement_hm_.put("microliter", new Measurement(
					VOLUME, LIQUID_VOLUME,
					SI, "microliter", "mcL", Math.pow(10,
							-6), "liter"));
			return true;
		} else if (unitName.equals("milliliter")) {
			measurement_hm_.put("milliliter", new Measurement(
					VOLUME, LIQUID_VOLUME,
					SI, "milliliter", "mL", Math.pow(10,
							-3), "liter"));
			return true;
		} else if (unitName.equals("centiliter")) {
			measurement_hm_.put("centiliter", new Measurement(
					VOLUME, LIQUID_VOLUME,
					SI, "centiliter", "cL", Math.pow(10,
							-2), "liter"));
			return true;
		} else if (unitName.equals("deciliter")) {
			measurement_hm_.put("deciliter", new Measurement(
					VOLUME, LIQUID_VOLUME,
					SI, "deciliter", "dL", Math.pow(10,
							-1), "liter"));
			return true;
		} else if (unitName.equals("liter")) {
			// The base of the SI liquid units; 10^0 is 1.
			measurement_hm_.put("liter", new Measurement(
					VOLUME, LIQUID_VOLUME,
					SI, "liter", "L", Math.pow(10, 0),
					"liter"));
			return true;
		} else if (unitName.equals("dekaliter")) {
			measurement_hm_.put("dekaliter", new Measurement(
					VOLUME, LIQUID_VOLUME,
					SI, "dekaliter", "daL", Math.pow(10,
							1), "liter"));
			return true;
		} else if (unitName.equals("hektoliter")) {
			measurement_hm_.put("hektoliter", new Measurement(
					VOLUME, LIQUID_VOLUME,
					SI, "hektoliter", "hL", Math.pow(10,
							2), "liter"));
			return true;
		} else if (unitName.equals("kiloliter")) {
			measurement_hm_.put("kiloliter", new Measurement(
					VOLUME, LIQUID_VOLUME,
					SI, "kiloliter", "kL", Math.pow(10,
							3), "liter"));
			return true;
		} else if (unitName.equals("megaliter")) {
			measurement_hm_.put("megaliter", new Measurement(
					VOLUME, LIQUID_VOLUME,
					SI, "megaliter", "ML", Math.pow(10, 6),
					"liter"));
			return true;
		} else if (unitName.equals("gigaliter")) {
			measurement_hm_.put("gigaliter", new Measurement(
					VOLUME, LIQUID_VOLUME,
					SI, "gigaliter", "GL", Math.pow(10, 9),
					"liter"));
			return true;
		} else if (unitName.equals("teraliter")) {
			measurement_hm_.put("teraliter", new Measurement(
					VOLUME, LIQUID_VOLUME,
					SI, "teraliter", "TL",
					Math.pow(10, 12), "liter"));
			return true;
		} else if (unitName.equals("petaliter")) {
			measurement_hm_.put("petaliter", new Measurement(
					VOLUME, LIQUID_VOLUME,
					SI, "petaliter", "PL",
					Math.pow(10, 15), "liter"));
			return true;
		} else if (unitName.equals("exaliter")) {
			measurement_hm_.put("exaliter", new Measurement(
					VOLUME, LIQUID_VOLUME,
					SI, "exaliter", "EL", Math.pow(10, 18),
					"liter"));
			return true;
		} else if (unitName.equals("zettaliter")) {
			measurement_hm_.put("zettaliter", new Measurement(
					VOLUME, LIQUID_VOLUME,
					SI, "zettaliter", "ZL",
					Math.pow(10, 21), "liter"));
			return true;
		} else if (unitName.equals("yottaliter")) {
			measurement_hm_.put("yottaliter", new Measurement(
					VOLUME, LIQUID_VOLUME,
					SI, "yottaliter", "YL",
					Math.pow(10, 24), "liter"));
			return true;
		} else {
			// Any other name, including a length unit, is handed to LengthModel, whose result
			// convert uses to accept or reject the name.
			return super.populateSingleEntry(unitName);
		}
		
	}

}
