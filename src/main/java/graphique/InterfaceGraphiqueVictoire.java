/*
 * Shows a small fixed-size end-of-game window whose title and background depend on the code passed
 * in: 1 gives VICTOIRE on the blue image, and 2 gives DEFAITE on the black one. Releasing Quitter
 * only sets a flag, which a caller reads through getChoix before calling close to dispose the
 * frame. Closing the window directly also disposes it.
 */
package graphique;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Component;
import java.awt.Container;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Graphics2D;
import java.awt.Image;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import outils.Bouton;

public class InterfaceGraphiqueVictoire extends JPanel {
	
	private JFrame fen = new JFrame(" JEU DE DAMES ");
	
	private JPanel panel1 = new JPanel();
	private JPanel panel2 = new JPanel();
	
	private JLabel victoire = new JLabel("VICTOIRE");
		
	private Bouton bouton_quitter = new Bouton("Quitter");
	
	private BufferedImage image_fond_victoire;
	
	private Image icon;
	
	private Font f;
	
	/**
	 * Holds 0 until Quitter is released, then 1, and is never set back to 0.
	 */
	private int flag = 0;
	
	private List<Image> li;
	
	
	public InterfaceGraphiqueVictoire(int col) throws Exception{
		
		// Only codes 1 and 2 load a background and make this panel the content pane. With any
		// other code the title stays VICTOIRE and the frame keeps its own content pane.
		if (col == 1){
			//Affiche le fond d'écran
			image_fond_victoire = ImageIO.read(getClass().getResource("images/Image_fond_victoire_bleu.png"));		
			fen.setContentPane(this);
		}
		else if (col == 2){
			victoire.setText("DEFAITE");
			
			//Affiche le fond d'écran
			image_fond_victoire = ImageIO.read(getClass().getResource("images/Image_fond_victoire_noir.png"));		
			fen.setContentPane(this);
		}
		
		//Créer 3 niveaux de taille pour l'icone
		li = new ArrayList<Image>();
		
		icon = ImageIO.read(getClass().getResource("icones/icon16.png"));
		li.add(icon);
		icon = ImageIO.read(getClass().getResource("icones/icon32.png"));
		li.add(icon);
		icon = ImageIO.read(getClass().getResource("icones/icon64.png"));
		li.add(icon);
		
		fen.setIconImages(li);

		panel1.setLayout (new BoxLayout (panel1, BoxLayout.Y_AXIS));
		panel1.setOpaque(false);
		panel1.setBorder(BorderFactory.createEmptyBorder(20, 10, 10, 10));
		
		panel2.setLayout (new BoxLayout (panel2, BoxLayout.Y_AXIS));
		panel2.setOpaque(false);
		panel2.setBorder(BorderFactory.createEmptyBorder(10, 0, 15, 10));
		
		//TITLE 
		victoire.setForeground(Color.WHITE);
		victoire.setAlignmentX(Component.CENTER_ALIGNMENT);
		victoire.setAlignmentY(Component.CENTER_ALIGNMENT);
		
		// f is reused: it holds 42 points for the title, then is replaced by 32 points for the
		// button.
		f = new Font("TimesRoman", Font.PLAIN, 42); 
		victoire.setFont(f);
		
		panel1.add(victoire);
				
		//Button de sortie
		bouton_quitter.setAlignmentX(Component.CENTER_ALIGNMENT);
		bouton_quitter.setAlignmentY(Component.CENTER_ALIGNMENT);
		bouton_quitter.setMaximumSize(new Dimension(150,70));
		bouton_quitter.setMinimumSize(new Dimension(150,70));
		bouton_quitter.setPreferredSize(new Dimension(150,70));
		f = new Font("TimesRoman", Font.PLAIN, 32); 
		bouton_quitter.setFont(f);
		
		panel2.add(bouton_quitter);
		
		Container tmp = fen.getContentPane(); 
		tmp.setLayout(new BorderLayout());
		tmp.add(panel1, BorderLayout.NORTH);
		tmp.add(panel2, BorderLayout.SOUTH);
		
		//Bouton Quitter
		bouton_quitter.addMouseListener(new MouseAdapter() { 
			// This does not close the frame, so whoever polls getChoix sees 1 and has to call
			// close() to remove the window.
			public void mouseReleased(MouseEvent e){
				flag = 1;
			}
		});
		
		fen.pack();
		// The fixed 508×350 size replaces the packed size.
		fen.setSize(508, 350);
		fen.setResizable(false);
		fen.setVisible(true);
		fen.setLocationRelativeTo(null);
		
		fen.addWindowListener(new WindowAdapter() {
			@Override
			public void windowClosing(WindowEvent e) {
				fen.dispose();
			}
		});
	}
	
	/**
	 * Stretches the chosen background over the whole panel, and the transparent panels on top let
	 * it show through.
	 */
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2=(Graphics2D)g;
		g2.drawImage(image_fond_victoire, 0, 0, this.getWidth(), this.getHeight(), this); 
		
	}
	
	public int getChoix(){
		return flag;
	}
	
	public void close(){
		fen.dispose();
	}

}
