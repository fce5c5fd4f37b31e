/*
 * Builds one tab for each of the four conversion directions (US to SI, SI to US, US to US and SI
 * to SI), each holding a UserInputPanel for TEMPERATURE. All four share one TemperatureModel and
 * the PropertiesPanel passed in, so format settings chosen there apply to every tab.
 */
package zalmetix.gui.do_the_math;

import javax.swing.JTabbedPane;

import zalmetix.model.Standard;
import zalmetix.model.Type;
import zalmetix.temperature.TemperatureModel;

/**
 * Used to convert US temperature units to SI temperature units and vice versa.
 * 
 * This class sets up the temperature tabs for each of these conversions.
 */

public class TemperatureConversionPanel extends ParentConversionPanel implements Type, Standard{

	private static final long serialVersionUID = 14L;

	JTabbedPane tabbedPane = null;

	/**
	 * width and height go only to the superclass, and tp is handed unchanged to each tab.
	 */
	public TemperatureConversionPanel(int width, int height, PropertiesPanel tp) {
		super(width, height);

		tabbedPane = new JTabbedPane();

		TemperatureModel temperature_model = new TemperatureModel();

		tabbedPane.addTab("US to SI", null,
				new UserInputPanel( temperature_model, TEMPERATURE,  ConversionDirection.US_TO_SI, tp), "Converts from US to SI." );

		tabbedPane.addTab("SI to US", null,
				new UserInputPanel( temperature_model, TEMPERATURE,  ConversionDirection.SI_TO_US, tp), "Converts from SI to US." );

		tabbedPane.addTab("US to US", null,
				new UserInputPanel( temperature_model, TEMPERATURE,  ConversionDirection.US_TO_US, tp), "Converts from US to US." );

		tabbedPane.addTab("SI to SI", null,
				new UserInputPanel( temperature_model, TEMPERATURE,  ConversionDirection.SI_TO_SI, tp), "Converts from SI to SI." );

		add(tabbedPane);
	}
}
