/*
 * Holds the lowercase display names of cubic volume units as String constants, running from cubic
 * yoctometer up to cubic yottameter. Interface fields are implicitly public, static and final. A
 * class that implements the interface can therefore use the names unqualified, as TemperatureModel
 * does with the temperature unit interfaces. Besides the metric-prefixed cubes, the list places a
 * few other units by size among them: the cubic angstrom, liter, international foot, international
 * mile and international nautical mile.
 */
package zalmetix.volume;

public interface SIDryVolume 
{
	public String CUBIC_YOCTOMETER       = "cubic yoctometer";
	public String CUBIC_ZEPTOMETER       = "cubic zeptometer";
	public String CUBIC_ATTOMETER        = "cubic attometer";
	public String CUBIC_FEMTOMETER       = "cubic femtometer";
	public String CUBIC_PICOMETER        = "cubic picometer";
	/**
	 * One angstrom is 100 picometers, which is why this entry sits between the cubic picometer and
	 * the cubic nanometer.
	 */
	public String CUBIC_ANGSTROM         = "cubic angstrom";
	public String CUBIC_NANOMETER        = "cubic nanometer";
	public String CUBIC_MICROMETER       = "cubic micrometer";
	public String CUBIC_MILLIMETER       = "cubic millimeter";
	public String CUBIC_CENTIMETER	     = "cubic centimeter";
	public String CUBIC_MILLILITER	     = "cubic milliliter";
	public String CUBIC_DECIMETER	     = "cubic decimeter";
	public String CUBIC_LITER		     = "cubic liter";
	/**
	 * A cubic international foot is about 0.0283 cubic meters, so it falls between the liter entry
	 * and the cubic meter.
	 */
	public String CUBIC_INTERNATIONAL_FOOT = "cubic international foot";
	public String CUBIC_METER		     = "cubic meter";
	public String CUBIC_DECAMETER	     = "cubic decameter";
	public String CUBIC_HEKTOMETER 	     = "cubic hektometer";
	public String CUBIC_KILOMETER        = "cubic kilometer";
	public String CUBIC_INTERNATIONAL_MILE       = "cubic international mile";
	public String CUBIC_INTERNATIONAL_NAUTICAL_MILE = "cubic international nautical mile";
	public String CUBIC_MEGAMETER	     = "cubic megameter";
	public String CUBIC_GIGAMETER	     = "cubic gigameter";
	public String CUBIC_TERAMETER	     = "cubic terameter";
	public String CUBIC_PETAMETER	     = "cubic petameter";
	public String CUBIC_EXAMETER	     = "cubic exameter";
	public String CUBIC_ZETTAMETER	     = "cubic zettameter";
	public String CUBIC_YOTTAMETER	     = "cubic yottameter";
}
