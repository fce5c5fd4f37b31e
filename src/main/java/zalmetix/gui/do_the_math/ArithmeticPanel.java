/*
 * Assembles the fraction-tools screen as three tabs: a FractionArithmeticViewer, a nested pane of
 * FractionFormTransformer views with one per output form, and a PrimeNumbersPanel. Each form view
 * is built from a form-name constant in PropertyChangeSupportConstants, and the same constant is
 * used as its tab title. This constructor registers only the arithmetic viewer with the
 * PropertiesPanel's change support.
 */
package zalmetix.gui.do_the_math;

import java.awt.GridLayout;

import javax.swing.JPanel;
import javax.swing.JTabbedPane;

import zalmetix.fractions.PropertyChangeSupportConstants;

public class ArithmeticPanel extends JPanel implements PropertyChangeSupportConstants {
	
	private static final long serialVersionUID = 20101119L;

	public ArithmeticPanel(PropertiesPanel propertiesPanel) {
		
		super();		
		this.setLayout(new GridLayout(1,1));
			
		// Tab 1: Fraction Arithmetic
		FractionArithmeticViewer fraction_arithmetic_viewer = new FractionArithmeticViewer("");
		JPanel fraction_arithmetic_viewer_panel = new JPanel(new GridLayout(1,1));
		fraction_arithmetic_viewer_panel.add(fraction_arithmetic_viewer);
		
		// Each transformer gets the same constant as its tab title, so the title always names the
		// form that view was built for.
		JTabbedPane form_tabbedPane = new JTabbedPane();
			FractionFormTransformer regular_form_viewer = new FractionFormTransformer(REGULAR_FORM);
			FractionFormTransformer irregular_form_viewer = new FractionFormTransformer(IRREGULAR_FORM);
			FractionFormTransformer visual_irregular_form_viewer = new FractionFormTransformer(VISUAL_IRREGULAR_FORM);
			FractionFormTransformer lowest_common_denominator_viewer = new FractionFormTransformer(LOWEST_COMMON_DENOMINATOR);
			FractionFormTransformer common_denominator_viewer = new FractionFormTransformer(COMMON_DENOMINATOR);
			FractionFormTransformer trailing_decimal = new FractionFormTransformer(TRAILING_DECIMAL);							
			FractionFormTransformer scientific_notation = new FractionFormTransformer(SCIENTIFIC_NOTATION);

			
			form_tabbedPane.addTab(REGULAR_FORM, regular_form_viewer);
			form_tabbedPane.addTab(IRREGULAR_FORM, irregular_form_viewer);
			form_tabbedPane.addTab(VISUAL_IRREGULAR_FORM, visual_irregular_form_viewer);
			form_tabbedPane.addTab(LOWEST_COMMON_DENOMINATOR, lowest_common_denominator_viewer);
			form_tabbedPane.addTab(COMMON_DENOMINATOR, common_denominator_viewer);
			form_tabbedPane.addTab(TRAILING_DECIMAL, trailing_decimal);
			form_tabbedPane.addTab(SCIENTIFIC_NOTATION, scientific_notation);
	
		// Wrapping the tab pane in a 1x1 GridLayout panel lets it fill its outer tab.
		JPanel form_transformer_panel = new JPanel(new GridLayout(1, 1));			
		form_transformer_panel.add(form_tabbedPane);	
		
		// tabbedPane
		JTabbedPane tabbedPane = new JTabbedPane();

		tabbedPane.addTab("Fraction Arithmetic", fraction_arithmetic_viewer_panel);
		tabbedPane.addTab("Fraction Transformer", form_transformer_panel);
		tabbedPane.addTab("Prime Numbers", new PrimeNumbersPanel());
		
		this.add(tabbedPane);
		
		// Without this registration the viewer never hears about form, pattern or denominator
		// changes from the properties panel and keeps its defaults.
		propertiesPanel.propertyChangeSupport.addPropertyChangeListener(fraction_arithmetic_viewer);			
		
	}
	
}
