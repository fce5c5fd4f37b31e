/*
 * Names the liter and each of its SI-prefixed fractions and multiples, from yoctoliter up to
 * yottaliter, as String constants. Neighbouring entries differ by a factor of 1000. The exception
 * is from milliliter to kiloliter, where the centi, deci, deka and hekto steps make each gap a
 * factor of 10.
 */
package zalmetix.volume;

public interface SILiquidVolume 
{
	public String YOCTOLITER       = "yoctoliter";
	public String ZEPTOLITER       = "zeptoliter";
	public String ATTOLITER        = "attoliter";
	public String FEMTOLITER       = "femtoliter";
	public String PICOLITER        = "picoliter";
	public String NANOLITER        = "nanoliter";
	public String MICROLITER       = "microliter";
	public String MILLILITER       = "milliliter";
	public String CENTILITER	   = "centiliter";
	public String DECILITER	       = "deciliter";
	public String LITER		       = "liter";
	public String DEKALITER    	   = "dekaliter";
	public String HEKTOLITER 	   = "hektoliter";
	public String KILOLITER        = "kiloliter";
	public String MEGALITER	       = "megaliter";
	public String GIGALITER	       = "gigaliter";
	public String TERALITER	       = "teraliter";
	public String PETALITER	       = "petaliter";
	public String EXALITER	       = "exaliter";
	public String ZETTALITER	   = "zettaliter";
	public String YOTTALITER	   = "yottaliter";
}
