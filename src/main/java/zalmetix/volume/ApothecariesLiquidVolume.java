/*
 * Names three apothecaries' liquid units, the minim, fluid dram and fluid ounce, as String
 * constants.
 */
package zalmetix.volume;

public interface ApothecariesLiquidVolume
{
	public static final String MINIM_APOTHECARIES = "minim apothecaries";
	public static final String FLUID_DRAM_APOTHECARIES = "fluid dram apothecaries";
	public static final String FLUID_OUNCE_APOTHECARIES = "fluid ounce apothecaries";
}
