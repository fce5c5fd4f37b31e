/*
 * Extends the length model with area units kept in the inherited measurement_hm_ map.
 * populateSingleEntry builds an area Measurement the first time a name is asked for, with a factor
 * against square inch for US names or square meter for SI names, and passes any other name to
 * LengthModel. The three-argument convert populates both names, requires both to be type AREA, and
 * scales by the ratio of their factors, using the two static bridge factors across standards. The
 * four-argument convert turns two side lengths into a base area and feeds it to the first.
 * getMeasurementNames lists names for each standard.
 */
package zalmetix.area;

import java.util.Vector;

import zalmetix.length.LengthModel;
import zalmetix.model.Measurement;

/**
 * Area conversions built on the length model. Every area entry is stored against a base of square
 * inch (standard US) or square meter (standard SI), with type AREA. The two static
 * factors below bridge the two bases.
 */
public class AreaModel extends LengthModel implements USArea, SIArea
{
	/**
	 * The constructor sets this, not class loading, so it holds 0.0 until an AreaModel is built.
	 * Each new instance rereads it through getConversionVariableValue and overwrites the shared
	 * value; convert reads it only for US-to-SI conversions.
	 */
	public static double SQUARE_METERS_PER_SQUARE_INCH;
	/**
	 * The SI-to-US counterpart, set the same way; convert multiplies an SI entry's value by it
	 * before dividing by a US factor.
	 */
	public static double SQUARE_INCHES_PER_SQUARE_METER;
	
	/**
	 * Creates a new AreaModel.  
	 *
	 * @pre   none
	 * @post  Area model has been created.
	 */  
	public AreaModel()
	{
		super();
		// Both bridge factors are looked up by name through the inherited conversion-variable
		// lookup, and because the fields are static, they change for every AreaModel.
		SQUARE_METERS_PER_SQUARE_INCH = getConversionVariableValue("SQUARE_METERS_PER_SQUARE_INCH");
		SQUARE_INCHES_PER_SQUARE_METER = getConversionVariableValue("SQUARE_INCHES_PER_SQUARE_METER");
	}
	
	/**
	 * getMeasurementNames(standard,sub_type) returns the measurement names belonging to 
	 * standard and sub_type.
	 *
	 * @pre	 standard is either US (400) or SI (401).  sub_type is irrelevant for area
	 *       conversions so it should be NO_SUB_TYPE_DEFINED (-1)
	 * @post none 
	 */ 
	public Vector<String> getMeasurementNames(int standard, int sub_type)
		throws IllegalArgumentException
	{
		// Do some input checking.
		if(sub_type != NO_SUB_TYPE_DEFINED)
			throw new IllegalArgumentException("AreaModel.getMeasurementNames"+
									 "(int,int) The sub_type arg should be "+
									  "NO_SUB_TYPE_DEFINED.");
		String[] us_units = null, si_units = null;
		// Only US and SI are accepted; anything else throws. A new Vector is built on
		// each call, so callers may modify the result without affecting later calls.
		switch(standard)
		{
			// Seventeen names in a fixed order that is not sorted by size: square fathom, at 5184
			// square inches, comes after township. Square point can be populated and converted,
			// but it is not offered here.
			case US:
				String[] tmp_us_units = {SQUARE_MIL,SQUARE_INCH,
										 SQUARE_HAND,SQUARE_FOOT,SQUARE_YARD,
			                             SQUARE,SQUARE_LINK,SQUARE_ROD,
			                             SQUARE_CHAIN,ACRE,SQUARE_FURLONG,
			                             SECTION,TOWNSHIP,SQUARE_FATHOM,
			                             SQUARE_CABLE,SQUARE_MILE,SQUARE_LEAGUE};
				us_units = tmp_us_units;
				Vector<String> us_units_vec = new Vector<String>();
				for(int i = 0; i < us_units.length; i++)
					us_units_vec.add(us_units[i]);
				return us_units_vec;
			// Twenty-seven names, every constant of SIArea, in non-decreasing order of their
			// square-meter factors, from 10^-48 up to 10^48.
			case SI:
				String[] tmp_si_units = {SQUARE_YOCTOMETER,SQUARE_ZEPTOMETER,
										 SQUARE_ATTOMETER,SQUARE_FEMTOMETER,
										 SQUARE_PICOMETER,SQUARE_ANGSTROM,
										 SQUARE_NANOMETER,SQUARE_MICROMETER,
										 SQUARE_MILLIMETER,SQUARE_CENTIMETER,
										 SQUARE_DECIMETER,SQUARE_INTERNATIONAL_FOOT,
										 SQUARE_METER,ARE,SQUARE_DEKAMETER,
										 SQUARE_HECTOMETER,HECTARE,SQUARE_KILOMETER,
										 SQUARE_INTERNATIONAL_MILE,
										 SQUARE_INTERNATIONAL_NAUTICAL_MILE,
										 SQUARE_MEGAMETER,SQUARE_GIGAMETER,
										 SQUARE_TERAMETER,SQUARE_PETAMETER,
										 SQUARE_EXAMETER,SQUARE_ZETTAMETER,
										 SQUARE_YOTTAMETER};
				si_units = tmp_si_units;
				Vector<String> si_units_vec = new Vector<String>();
				for(int i = 0; i < si_units.length; i++)
					si_units_vec.add(si_units[i]);
				return si_units_vec;
			default: throw new IllegalArgumentException("Measurement standard not"+
													" recognized.");
		}
	}
	
	/**
	 * convert(a,value,b) is a convenience function. It is used to convert 
	 * between US and SI areas.
	 *
	 * @pre	  value > 0, a is valid area, and b is valid area
	 * @post  none
	 */
	public double convert(String a, double value, String b) 
		throws IllegalArgumentException
	{
		// Both names are populated before any lookup, so getType, getStandard and getValue below
		// find entries. A name that LengthModel knows but this class does not is populated as a
		// length and then rejected by the type AREA check.
		if(!populateSingleEntry(a))
			throw new IllegalArgumentException("AreaModel.convert(String,double,"+
											   "String) The provided value "+
											   a+" is not a valid area type.");

		// Both names are populated before either type is checked, so a failure to populate either
		// one throws before the type checks are reached.
		if(!populateSingleEntry(b))
			throw new IllegalArgumentException("AreaModel.convert(String,double,"+
											   "String) The provided value "+
											   b+" is not a valid area type.");
		
		if(getType(a) != AREA)
			throw new IllegalArgumentException("Area.convert(String,double,String)"+
											   					" The provided "+
											   					"value "+
											   a+" is not an area.");
		if(getType(b) != AREA)
			throw new IllegalArgumentException("Area.convert(String,double,String)"+
											   					" The provided "+
											   					"value "+
											   b+" is not an area.");
				
		// The result is value times a's factor over b's factor. If getValue returns the factors
		// stored below, then 2 square feet to square yards gives 2*144/1296, about 0.2222.
		switch(getStandard(a))
		{
			case US: switch(getStandard(b))
					 {
					 	// Both names share the square-inch base, so the bridge factors play no
					 	// part here.
					 	case US: return value*(getValue(a)/getValue(b));			
	                 	// a's square-inch factor is first put into square meters with
	                 	// SQUARE_METERS_PER_SQUARE_INCH and then divided by b's square-meter
	                 	// factor. For example, 1 acre to hectares computes 6.27264E06 times that
	                 	// factor, divided by 1e4. If no AreaModel has been constructed, the factor
	                 	// is 0.0 and the result is 0.
	                 	case SI: return value*( (getValue(a)*SQUARE_METERS_PER_SQUARE_INCH) / getValue(b) ); 
	                 	default: throw new IllegalArgumentException("AreaModel.convert(String,double,String) "+
								   "The standard is not recognized.");
					 }
			case SI: switch(getStandard(b))
					 {
					 	// This mirrors the US-to-SI case: a's square-meter factor is multiplied by
					 	// SQUARE_INCHES_PER_SQUARE_METER and divided by b's square-inch factor.
					 	// For example, 1 are to square feet is 100 times that factor, divided by
					 	// 144.
					 	case US: return value*( (getValue(a)*SQUARE_INCHES_PER_SQUARE_METER) / getValue(b) ); 	
                     	case SI: return value*(getValue(a)/getValue(b));			
	                 	default: throw new IllegalArgumentException("AreaModel.convert(String,double,String) "+
								   "The standard is not recognized.");
					 }
		    // A standard other than US or SI on a returns -1 rather than throwing, while an
		    // unrecognized standard on b throws.
		    default: return -1;
		}
	}
	
	/**
	 * public double convert(a,value,sq_ab,b) converts the area of a rectangle whose sides
	 * value and sq_ab are given in length type a to area type b.
	 *
	 * @pre   value > 0, sq_ab > 0, a is a valid length type and b is a valid area type.
	 * @post  none
	 */
	public double convert(String a, double value, double sq_ab, String b) throws IllegalArgumentException
	{
		// a is populated through LengthModel directly, which skips this class's area entries, so a
		// is expected to be a length name. The boolean result is not checked, and getStandard
		// alone decides the branch.
		super.populateSingleEntry(a);
		switch(getStandard(a))
		{
			// Each side is multiplied by a's length factor, and the product is passed on as square
			// inches, so a's factor is taken to be in inches. If foot's factor is 12, sides of 2
			// and 3 feet give 2*12*3*12 = 864 square inches, which converts to square feet as
			// 864/144 = 6.
			case US: super.populateSingleEntry("inch");
					 populateSingleEntry(SQUARE_INCH);
					 return convert(SQUARE_INCH,value*super.getValue(a)*(sq_ab*super.getValue(a)),b);
			// The same steps apply with a's factor taken in meters and the product passed as
			// square meters. If centimeter's factor is 0.01, sides of 3 and 4 centimeters give
			// 0.03*0.04 = 0.0012 square meters.
			case SI: super.populateSingleEntry("meter");
					 populateSingleEntry(SQUARE_METER);
					 return convert(SQUARE_METER,value*super.getValue(a)*(sq_ab*super.getValue(a)),b);
			// Any other standard throws here, unlike the three-argument convert, which returns -1
			// for an unrecognized standard on a.
			default: throw new IllegalArgumentException("AreaModel.convert(String,double,double,String) "+
														"The standard of the measurement must be either US "+
														"or SI");
		}
	}
	
	/**
	 * populateSingleEntry(measurement) creates a measurement out of information stored in measurement
	 * and places it in this class's measurement_hm_.  If there was a problem creating the measurement, it
	 * returns false; otherwise it returns true.  It is almost like an abstract function, but allows
	 * multiple inheritance.
	 *
	 * @pre	 The information to create a measurement must be stored in the String measurement.
	 * @post  none
	 */
	public boolean populateSingleEntry(String measurement)
	{
		// An entry already in the shared map, whether put there by this class or by LengthModel,
		// is kept, and true is returned without rebuilding it. The chain below therefore runs only
		// on the first request for a name.
		if(measurement_hm_.get(measurement) != null)
		{
			return true;
		}
		else if(measurement.equals(SQUARE_MIL))
		{
			// Arguments are type AREA, standard US or SI, name, short label, factor, and
			// the base unit the factor is measured in.
			measurement_hm_.put(SQUARE_MIL,new Measurement(AREA,US,
											  		 		SQUARE_MIL,"sq mil",
													 		1e-06,
													 		SQUARE_INCH));
			return true;
		}
		else if(measurement.equals(SQUARE_POINT))
		{
			// Square point is built here and can be converted, although getMeasurementNames does
			// not list it.
			measurement_hm_.put(SQUARE_POINT,new Measurement(AREA,US,
			                                       SQUARE_POINT,"sq point",
												   0.000192876544,
												   SQUARE_INCH));
			return true;
		}
		else if(measurement.equals(SQUARE_INCH))
		{
			// The factor of 1.0 against itself makes square inch the US base; every other US
			// factor below is a count of square inches, for example square foot at 144 = 12*12.
			measurement_hm_.put(SQUARE_INCH,new Measurement(AREA,US,
											  		 SQUARE_INCH,"sq in",
											  		 1.0,
											  		 SQUARE_INCH));
			return true;
		}	
		else if(measurement.equals(SQUARE_HAND))
		{
			measurement_hm_.put(SQUARE_HAND,new Measurement(AREA,US,
												  SQUARE_HAND,"sq hand",
												  16.0,
												  SQUARE_INCH));
			return true;
		}
		else if(measurement.equals(SQUARE_LINK))
		{
			measurement_hm_.put(SQUARE_LINK,new Measurement(AREA,US,
												SQUARE_LINK,"sq li",
												62.7264,
												SQUARE_INCH));
			return true;
		}
		else if(measurement.equals(SQUARE_FOOT))
		{
			measurement_hm_.put(SQUARE_FOOT,new Measurement(AREA,US,
											SQUARE_FOOT,"sq ft",
											144.0,
											SQUARE_INCH));
			return true;
		}
		else if(measurement.equals(SQUARE_YARD))
		{
			measurement_hm_.put(SQUARE_YARD,new Measurement(AREA,US,
										    SQUARE_YARD,"sq yd",
									 	    1296.0,
										    SQUARE_INCH));
			return true;
		}
		else if(measurement.equals(SQUARE_FATHOM))
		{
			measurement_hm_.put(SQUARE_FATHOM,new Measurement(AREA,US,
												  SQUARE_FATHOM,"sq fathom",
												  5184.0,
												  SQUARE_INCH));
			return true;
		}
		else if(measurement.equals(SQUARE))
		{
			// The name string for this entry is just "square", and its factor is 14400 square
			// inches.
			measurement_hm_.put(SQUARE,new Measurement(AREA,US,SQUARE,
										   "sq",14400.0,SQUARE_INCH));
			return true;
		}
		else if(measurement.equals(SQUARE_ROD))
		{
			measurement_hm_.put(SQUARE_ROD,new Measurement(AREA,US,
								 SQUARE_ROD,"sq rd",39204.0,
								 SQUARE_INCH));
			return true;
		}
		else if(measurement.equals(SQUARE_CHAIN))
		{
			measurement_hm_.put(SQUARE_CHAIN,new Measurement(AREA,US,
									  SQUARE_CHAIN,"sq ch",627264.0,
									  SQUARE_INCH));
			return true;
		}
		else if(measurement.equals(ACRE))
		{
			measurement_hm_.put(ACRE,new Measurement(AREA,US,ACRE,
									     "acre",6.27264E06,SQUARE_INCH));
			return true;
		}
		else if(measurement.equals(SQUARE_FURLONG))
		{
			measurement_hm_.put(SQUARE_FURLONG,new Measurement(AREA,US,
											  SQUARE_FURLONG,"sq fur",
											  6.27264E07,
											  SQUARE_INCH));
			return true;
		}
		else if(measurement.equals(SQUARE_CABLE))
		{
			measurement_hm_.put(SQUARE_CABLE,new Measurement(AREA,US,
											  SQUARE_CABLE,"sq cable",
											  7.46496E07,
											  SQUARE_INCH));
			return true;
		}
		else if(measurement.equals(SQUARE_MILE))
		{
			measurement_hm_.put(SQUARE_MILE,new Measurement(AREA,US,
										    SQUARE_MILE,"sq mi",
									 	    4.0144896E09,
										    SQUARE_INCH));
			return true;
		}
		else if(measurement.equals(SECTION))
		{
			// Section has the same factor as square mile, 4.0144896E09 square inches, so
			// converting between the two returns value unchanged.
			measurement_hm_.put(SECTION,new Measurement(AREA,US,SECTION,
													    "section",4.0144896E09,
													    SQUARE_INCH));
			return true;
		}
		else if(measurement.equals(TOWNSHIP))
		{
			// Township's factor is 36 sections: 36 * 4.0144896E09 = 1.445216256E11.
			measurement_hm_.put(TOWNSHIP,new Measurement(AREA,US,TOWNSHIP,
												  "township",1.445216256E11,
												  SQUARE_INCH));
			return true;
		}
		else if(measurement.equals(SQUARE_LEAGUE))
		{
			measurement_hm_.put(SQUARE_LEAGUE,new Measurement(AREA,
											  US,SQUARE_LEAGUE,"sq league",
								 		       3.61304064E10,SQUARE_INCH));
			return true;
		}
		else if(measurement.equals(SQUARE_YOCTOMETER))
		{
			// From here on, entries are type SI with base SQUARE_METER, and prefix factors are
			// powers of ten whose exponent is double the length prefix's; yocto, at 10^-24 as a
			// length, becomes 10^-48 here.
			measurement_hm_.put(SQUARE_YOCTOMETER,new Measurement(AREA,SI,
												   SQUARE_YOCTOMETER,"sq ym",
												   Math.pow(10.0, -48.0),
												   SQUARE_METER));
			return true;
		}
		else if(measurement.equals(SQUARE_ZEPTOMETER))
		{
			measurement_hm_.put(SQUARE_ZEPTOMETER,new Measurement(AREA,SI,
												   SQUARE_ZEPTOMETER,"sq zm",
												   Math.pow(10.0, -42.0),
												   SQUARE_METER));
			return true;
		}
		else if(measurement.equals(SQUARE_ATTOMETER))
		{
			measurement_hm_.put(SQUARE_ATTOMETER,new Measurement(AREA,SI,
												   SQUARE_ATTOMETER,"sq am",
												   Math.pow(10.0, -36.0),
												   SQUARE_METER));
			return true;
		}
		else if(measurement.equals(SQUARE_FEMTOMETER))
		{
			measurement_hm_.put(SQUARE_FEMTOMETER,new Measurement(AREA,SI,
												   SQUARE_FEMTOMETER,"sq fm",
												   Math.pow(10.0, -30.0),
												   SQUARE_METER));
			return true;
		}
		else if(measurement.equals(SQUARE_PICOMETER))
		{
			measurement_hm_.put(SQUARE_PICOMETER,new Measurement(AREA,SI,
												   SQUARE_PICOMETER,"sq pm",
												   Math.pow(10.0, -24.0),
												   SQUARE_METER));
			return true;
		}
		else if(measurement.equals(SQUARE_ANGSTROM))
		{
			measurement_hm_.put(SQUARE_ANGSTROM,new Measurement(AREA,SI,
												   SQUARE_ANGSTROM,"sq A",
												   Math.pow(10.0, -20.0),
												   SQUARE_METER));
			return true;
		}
		else if(measurement.equals(SQUARE_NANOMETER))
		{
			measurement_hm_.put(SQUARE_NANOMETER,new Measurement(AREA,SI,
												   SQUARE_NANOMETER,"sq nm",
												   Math.pow(10.0, -18.0),
												   SQUARE_METER));
			return true;
		}
		else if(measurement.equals(SQUARE_MICROMETER))
		{
			measurement_hm_.put(SQUARE_MICROMETER,new Measurement(AREA,SI,
												   SQUARE_MICROMETER,"sq mcm",
												   Math.pow(10.0, -12.0),
												   SQUARE_METER));
			return true;
		}
		else if(measurement.equals(SQUARE_MILLIMETER))
		{
			measurement_hm_.put(SQUARE_MILLIMETER,new Measurement(AREA,SI,
												   SQUARE_MILLIMETER,"sq mm",
												   Math.pow(10.0, -6.0),
												   SQUARE_METER));
			return true;
		}
		else if(measurement.equals(SQUARE_CENTIMETER))
		{
			measurement_hm_.put(SQUARE_CENTIMETER,new Measurement(AREA,SI,
												   SQUARE_CENTIMETER,"sq cm",
												   Math.pow(10.0, -4.0),
												   SQUARE_METER));
			return true;
		}
		else if(measurement.equals(SQUARE_DECIMETER))
		{
			measurement_hm_.put(SQUARE_DECIMETER,new Measurement(AREA,SI,
												   SQUARE_DECIMETER,"sq dm",
												   Math.pow(10.0, -2.0),
												   SQUARE_METER));
			return true;
		}
		else if(measurement.equals(SQUARE_INTERNATIONAL_FOOT))
		{
			// The factor is the square of a meters-per-foot length, about 0.0929 square meters.
			measurement_hm_.put(SQUARE_INTERNATIONAL_FOOT,new Measurement(AREA,SI,
												   SQUARE_INTERNATIONAL_FOOT,"international ft",
												   Math.pow(0.30479999999999996, 2.0),
												   SQUARE_METER));
			return true;
		}
		else if(measurement.equals(SQUARE_METER))
		{
			// 10^0 = 1.0, which makes square meter the SI base that every SI factor here is
			// measured against.
			measurement_hm_.put(SQUARE_METER,new Measurement(AREA,SI,
												   SQUARE_METER,"sq m",
												   Math.pow(10.0, 0.0),
												   SQUARE_METER));
			return true;
		}
		else if(measurement.equals(ARE))
		{
			measurement_hm_.put(ARE,new Measurement(AREA,SI,
												   ARE,"are",
												   Math.pow(10.0, 2.0),
												   SQUARE_METER));
			return true;
		}
		else if(measurement.equals(SQUARE_DEKAMETER))
		{
			// Square dekameter has the same factor of 100 as are, so converting between them
			// returns value unchanged.
			measurement_hm_.put(SQUARE_DEKAMETER,new Measurement(AREA,SI,
												   SQUARE_DEKAMETER,"sq dam",
												   Math.pow(10.0, 2.0),
												   SQUARE_METER));
			return true;
		}
		else if(measurement.equals(SQUARE_HECTOMETER))
		{
			measurement_hm_.put(SQUARE_HECTOMETER,new Measurement(AREA,SI,
												   SQUARE_HECTOMETER,"sq hm",
												   Math.pow(10.0, 4.0),
												   SQUARE_METER));
			return true;
		}
		else if(measurement.equals(HECTARE))
		{
			// Hectare matches square hectometer at 10^4, so those two convert one-for-one as well.
			measurement_hm_.put(HECTARE,new Measurement(AREA,SI,
												   HECTARE,"ha",
												   Math.pow(10.0, 4.0),
												   SQUARE_METER));
			return true;
		}
		else if(measurement.equals(SQUARE_KILOMETER))
		{
			measurement_hm_.put(SQUARE_KILOMETER,new Measurement(AREA,SI,
												   SQUARE_KILOMETER,"sq km",
												   Math.pow(10.0, 6.0),
												   SQUARE_METER));
			return true;
		}
		else if(measurement.equals(SQUARE_INTERNATIONAL_MILE))
		{
			// The factor is the square of a meters-per-mile length, about 2.59e6 square meters.
			measurement_hm_.put(SQUARE_INTERNATIONAL_MILE,new Measurement(AREA,SI,
												   SQUARE_INTERNATIONAL_MILE,"international mi",
												   Math.pow(1609.3439999999998, 2.0),
												   SQUARE_METER));
			return true;
		}
		else if(measurement.equals(SQUARE_INTERNATIONAL_NAUTICAL_MILE))
		{
			measurement_hm_.put(SQUARE_INTERNATIONAL_NAUTICAL_MILE,new Measurement(AREA,SI,
												   SQUARE_INTERNATIONAL_NAUTICAL_MILE,"nauts",
												   Math.pow(1852.0, 2.0),
												   SQUARE_METER));
			return true;
		}
		else if(measurement.equals(SQUARE_MEGAMETER))
		{
			measurement_hm_.put(SQUARE_MEGAMETER,new Measurement(AREA,SI,
												   SQUARE_MEGAMETER,"sq Mm",
												   Math.pow(10.0, 12.0),
												   SQUARE_METER));
			return true;
		}
		else if(measurement.equals(SQUARE_GIGAMETER))
		{
			measurement_hm_.put(SQUARE_GIGAMETER,new Measurement(AREA,SI,
												   SQUARE_GIGAMETER,"sq Gm",
												   Math.pow(10.0, 18.0),
												   SQUARE_METER));
			return true;
		}
		else if(measurement.equals(SQUARE_TERAMETER))
		{
			measurement_hm_.put(SQUARE_TERAMETER,new Measurement(AREA,SI,
												   SQUARE_TERAMETER,"sq Tm",
												   Math.pow(10.0, 24.0),
												   SQUARE_METER));
			return true;
		}
		else if(measurement.equals(SQUARE_PETAMETER))
		{
			measurement_hm_.put(SQUARE_PETAMETER,new Measurement(AREA,SI,
												   SQUARE_PETAMETER,"sq Pm",
												   Math.pow(10.0, 30.0),
												   SQUARE_METER));
			return true;
		}
		else if(measurement.equals(SQUARE_EXAMETER))
		{
			measurement_hm_.put(SQUARE_EXAMETER,new Measurement(AREA,SI,
												   SQUARE_EXAMETER,"sq Em",
												   Math.pow(10.0, 36.0),
												   SQUARE_METER));
			return true;
		}
		else if(measurement.equals(SQUARE_ZETTAMETER))
		{
			measurement_hm_.put(SQUARE_ZETTAMETER,new Measurement(AREA,SI,
												   SQUARE_ZETTAMETER,"sq Zm",
												   Math.pow(10.0, 42.0),
												   SQUARE_METER));
			return true;
		}
		else if(measurement.equals(SQUARE_YOTTAMETER))
		{
			measurement_hm_.put(SQUARE_YOTTAMETER,new Measurement(AREA,SI,
												   SQUARE_YOTTAMETER,"sq Ym",
												   Math.pow(10.0, 48.0),
												   SQUARE_METER));
			return true;
		}
		else
			return super.populateSingleEntry(measurement);
	}
}
