/*
 * Swing button that draws its own rounded, gradient-filled body with a translucent highlight, then
 * lets `JButton` draw the label on top. A flag toggled by `setTrue` and `setFalse` switches
 * between a cyan and a pale blue base colour. Turning off content-area filling keeps the default
 * background from being painted under the custom shape.
 */
package outils;

import java.awt.AlphaComposite;
import java.awt.Color;
import java.awt.GradientPaint;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Paint;
import java.awt.RenderingHints;
import java.awt.geom.RoundRectangle2D;

import javax.swing.JButton;

public class Bouton extends JButton {

  	private int inset = 5;  
  	private Color buttonColor = new Color(187, 209, 230); 
  	//position test
  	private boolean pos = false;

  	public Bouton(String aNameString) {
    	super(aNameString);
    	setContentAreaFilled(false); 
  	}

  	/**
  	 * Example for a 100x40 button: the body is 90x30 at (5,5) with arc 30, so both ends are round.
  	 * The highlight is 86x26 at (7,7), blending from white to a lighter shade down to y=20, drawn
  	 * at 80% opacity. Drawing is then clipped to the body and opacity is restored before the label
  	 * is painted.
  	 */
  	protected void paintComponent(Graphics g) {
    	Graphics2D g2d = (Graphics2D) g;
    	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
    	
    	int vWidth = getWidth();
    	int vHeight = getHeight();
    	int vButtonHeight = vHeight - inset * 2;
    	int vButtonWidth = vWidth - inset * 2;
    	int vArcSize = vButtonHeight;

	    g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);

	    Paint vPaint;
	    // The gradient colours are taken from `buttonColor` before the branch below resets it.
	    Color vGradientStartColor = buttonColor.darker().darker().darker();
	    Color vGradientEndColor = buttonColor.brighter().brighter().brighter();
	    
	    if(pos) {
	    	buttonColor = new Color(25, 237, 237);
			setForeground(Color.BLACK);
			// The gradient is cyclic, so the shorter span in the other branch (height minus 20)
			// repeats the dark-to-light band sooner.
			vPaint = new GradientPaint(0, inset, vGradientStartColor, 0, vButtonHeight, vGradientEndColor, true);
	    }
	    
	    else {
	    	buttonColor = new Color(187, 209, 230); 
			setForeground(Color.BLACK);
			vPaint = new GradientPaint(0, inset, vGradientStartColor, 0, vButtonHeight-20, vGradientEndColor, true);
	    }
	   		
	    g2d.setPaint(vPaint);
	    g2d.fillRoundRect(inset, inset, vButtonWidth, vButtonHeight, vArcSize, vArcSize);

	    int vHighlightInset = 2;
	    
	    int vButtonHighlightHeight = vButtonHeight - vHighlightInset * 2;
	    int vButtonHighlightWidth = vButtonWidth - vHighlightInset * 2;
	    int vHighlightArcSize = vButtonHighlightHeight;

	    vGradientStartColor = Color.WHITE;  
	    vGradientEndColor = buttonColor.brighter();

	    vPaint = new GradientPaint(0, inset + vHighlightInset,
	        vGradientStartColor, 0, inset + vHighlightInset + vButtonHighlightHeight / 2, 
	        buttonColor.brighter(), true);

	    g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 0.8f));
	    g2d.setPaint(vPaint);
	    g2d.fillRoundRect(inset + vHighlightInset, inset + vHighlightInset, vButtonHighlightWidth,
	        vButtonHighlightHeight, vHighlightArcSize, vHighlightArcSize);

	    RoundRectangle2D.Float clipShape = new RoundRectangle2D.Float(inset, inset, vButtonWidth, vButtonHeight, 
	        vArcSize, vArcSize);
	    
	    g2d.clip(clipShape);
	    g2d.setComposite(AlphaComposite.getInstance(AlphaComposite.SRC_OVER, 1.0f));
	    super.paintComponent(g);
    	// Antialiasing is switched off again after drawing.
    	g2d.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_OFF);
  	}
    
  	public void setTrue() {
  		pos = true;
  		buttonColor = new Color(25, 237, 237);
  	}
  	
  	public void setFalse() {
  		pos = false;
  		buttonColor = new Color(187, 209, 230);
  	}
}
