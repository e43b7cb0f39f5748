/*
 * Builds and shows a fixed-size statistics window for the draughts game, with all figures read
 * from a Stats_g instance: total play time as days, hours, minutes and seconds, games played,
 * games won and win ratio. The constructor loads the background and icons, places five transparent
 * box panels in the frame's BorderLayout, and wires two buttons. This panel is the frame's content
 * pane, so its paintComponent draws the background and rewrites the four value labels from the
 * current sg on each paint. Retour disposes the window. RAZ calls Raz on the stats and swaps sg
 * for a fresh Stats_g, which later paints then display.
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
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import javax.imageio.ImageIO;
import javax.swing.BorderFactory;
import javax.swing.BoxLayout;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;

import outils.Bouton;
import outils.Stats_g;

public class InterfaceGraphiqueStats extends JPanel {
	
	private JFrame fen = new JFrame(" JEU DE DAMES ");
	
	private JPanel panel1 = new JPanel();
	private JPanel panel2 = new JPanel();
	private JPanel panel3 = new JPanel();
	private JPanel panel4 = new JPanel();
	private JPanel panel5 = new JPanel();

	
	JLabel statistiques = new JLabel("STATISTIQUES");
	
	private JLabel label1 = new JLabel("Temps de jeu total :");
	private JLabel label2 = new JLabel("Nombre total de parties jouées :");
	private JLabel label3 = new JLabel("Nombre total de parties gagnées :");
	private JLabel label4 = new JLabel("Ratio victoire :");
	
	private JLabel text1 = new JLabel("");
	private JLabel text2 = new JLabel("");
	private JLabel text3 = new JLabel("");
	private JLabel text4 = new JLabel("");
	
	private Bouton bouton_retour = new Bouton("Retour");
	private Bouton bouton_raz = new Bouton("RAZ");
	
	private BufferedImage image_fond_stats;
	
	private Image icon;
	
	private Font f;
	
	/**
	 * Every displayed figure comes from here, and the RAZ handler replaces the object, so all
	 * reads go through this field rather than a captured reference.
	 */
	private Stats_g sg = new Stats_g();
	
	private List<Image> li;
	
	
	public InterfaceGraphiqueStats() throws Exception{
				
		// Runs before text4 is filled from getRatio below.
		sg.setRatio();
		
		//Affiche le fond d'écran
		image_fond_stats = ImageIO.read(getClass().getResource("images/Image_fond_menu.jpg"));
		
		// Making this panel the content pane lets paintComponent draw the background behind the
		// transparent panels added below.
		fen.setContentPane(this);
		
		//Créer 3 niveaux de taille pour l'icone
		li = new ArrayList<Image>();
		
		// Three sizes go to setIconImages so the platform can pick the one that best fits each
		// place an icon is shown.
		icon = ImageIO.read(getClass().getResource("icones/icon16.png"));
		li.add(icon);
		icon = ImageIO.read(getClass().getResource("icones/icon32.png"));
		li.add(icon);
		icon = ImageIO.read(getClass().getResource("icones/icon64.png"));
		li.add(icon);
		
		fen.setIconImages(li);
		
		//MENU BLOCK
		panel1.setLayout (new BoxLayout (panel1, BoxLayout.Y_AXIS));
		panel1.setOpaque(false);
		panel1.setBorder(BorderFactory.createEmptyBorder(40, 100, 50, 100));
		
		panel2.setLayout (new BoxLayout (panel2, BoxLayout.Y_AXIS));
		panel2.setOpaque(false);
		panel2.setBorder(BorderFactory.createEmptyBorder(1, 1, 50, 60));
		
		panel3.setLayout (new BoxLayout (panel3, BoxLayout.Y_AXIS));
		panel3.setOpaque(false);
		panel3.setBorder(BorderFactory.createEmptyBorder(1, 80, 50, 100));
		
		panel4.setLayout (new BoxLayout (panel4, BoxLayout.Y_AXIS));
		panel4.setOpaque(false);
		panel4.setBorder(BorderFactory.createEmptyBorder(1, 0, 50, 100));
		
		panel5.setLayout (new BoxLayout (panel5, BoxLayout.Y_AXIS));
		panel5.setOpaque(false);
		panel5.setBorder(BorderFactory.createEmptyBorder(40, 100, 50, 100));
		
		//TITLE BLOCK
		statistiques.setForeground(Color.WHITE);
		statistiques.setAlignmentX(Component.CENTER_ALIGNMENT);
		statistiques.setAlignmentY(Component.CENTER_ALIGNMENT);
		
		f = new Font("Calibri", Font.PLAIN, 42); 
		statistiques.setFont(f);
		
		panel1.add(statistiques);
		
		//Button 1
		bouton_retour.setAlignmentX(Component.CENTER_ALIGNMENT);
		bouton_retour.setAlignmentY(Component.CENTER_ALIGNMENT);
		bouton_retour.setMaximumSize(new Dimension(180,70));
		bouton_retour.setMinimumSize(new Dimension(180,70));
		bouton_retour.setPreferredSize(new Dimension(180,70));
		f = new Font("Calibri", Font.PLAIN, 32); 
		bouton_retour.setFont(f);
		
		panel2.add(bouton_retour);
		
		//Button 2
		bouton_raz.setAlignmentX(Component.CENTER_ALIGNMENT);
		bouton_raz.setAlignmentY(Component.CENTER_ALIGNMENT);
		bouton_raz.setMaximumSize(new Dimension(180,70));
		bouton_raz.setMinimumSize(new Dimension(180,70));
		bouton_raz.setPreferredSize(new Dimension(180,70));
		f = new Font("Calibri", Font.PLAIN, 32); 
		bouton_raz.setFont(f);

		panel5.add(bouton_raz);
		
		//Affiche les informations 
		text1.setAlignmentX(Component.LEFT_ALIGNMENT);
		text1.setAlignmentY(Component.TOP_ALIGNMENT);
		// This is only the initial text, and paintComponent writes the same format again on every
		// paint.
		text1.setText(sg.getJour()+"j "+sg.getHeure()+"h "+sg.getMinute()+"m "+sg.getSeconde()+"s");
		text1.setForeground(Color.WHITE);
		// This 28-point font stays in f and is reused for the other three values and all four
		// description labels.
		f = new Font("Calibri", Font.PLAIN, 28); 
		text1.setFont(f);
		
		panel4.add(text1);
		
		text2.setAlignmentX(Component.LEFT_ALIGNMENT);
		text2.setAlignmentY(Component.TOP_ALIGNMENT);
		text2.setText(""+sg.getPlay_game()+"");
		text2.setForeground(Color.WHITE);
		text2.setFont(f);
		
		panel4.add(text2);
		
		text3.setAlignmentX(Component.LEFT_ALIGNMENT);
		text3.setAlignmentY(Component.TOP_ALIGNMENT);
		text3.setText(""+sg.getWin_game()+"");
		text3.setForeground(Color.WHITE);
		text3.setFont(f);
		
		panel4.add(text3);
		
		text4.setAlignmentX(Component.LEFT_ALIGNMENT);
		text4.setAlignmentY(Component.TOP_ALIGNMENT);
		text4.setText(""+sg.getRatio()+"");
		text4.setForeground(Color.WHITE);
		text4.setFont(f);
		
		panel4.add(text4);
		
		//Decrit les informations
		label1.setAlignmentX(Component.LEFT_ALIGNMENT);
		label1.setAlignmentY(Component.TOP_ALIGNMENT);
		label2.setAlignmentX(Component.LEFT_ALIGNMENT);
		label2.setAlignmentY(Component.TOP_ALIGNMENT);
		label3.setAlignmentX(Component.LEFT_ALIGNMENT);
		label3.setAlignmentY(Component.TOP_ALIGNMENT); 
		label4.setAlignmentX(Component.LEFT_ALIGNMENT);
		label4.setAlignmentY(Component.TOP_ALIGNMENT);
		
		label1.setForeground(Color.WHITE);
		label2.setForeground(Color.WHITE);
		label3.setForeground(Color.WHITE);
		label4.setForeground(Color.WHITE);

		
		label1.setFont(f);
		label2.setFont(f);
		label3.setFont(f);
		label4.setFont(f);

		
		// The descriptions (west) and the values in panel4 (centre) are added in the same order,
		// so each description lines up with its value only by position, and reordering one column
		// means reordering the other.
		panel3.add(label1);
		panel3.add(label2);
		panel3.add(label3);
		panel3.add(label4);

		//Fenêtre
		Container tmp = fen.getContentPane(); 
		// Layout: title north, Retour east, descriptions west, values centre, RAZ south.
		tmp.setLayout(new BorderLayout());
		tmp.add(panel1, BorderLayout.NORTH);
		tmp.add(panel2, BorderLayout.EAST);
		tmp.add(panel3, BorderLayout.WEST);
		tmp.add(panel4, BorderLayout.CENTER);
		tmp.add(panel5, BorderLayout.SOUTH);
		
		//Bouton Retour
		bouton_retour.addMouseListener(new MouseAdapter() { 
			public void mouseReleased(MouseEvent e){
				fen.dispose();
			}
		});
		
		//Bouton RAZ
		bouton_raz.addMouseListener(new MouseAdapter() { 
			public void mouseReleased(MouseEvent e){
				try {
					sg.Raz();
					// The new Stats_g replaces the old one so that the next paint reads the
					// figures after the reset; if Raz throws, sg is kept and only the stack trace
					// is printed.
					sg = new Stats_g();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		});

		fen.pack();
		// pack computes preferred sizes, then the fixed 1105×828 size overrides them; the frame is
		// centred on screen only after it has been made visible.
		fen.setSize(1105, 828);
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
	 * Scales the background to the panel's current size, then refreshes the four value texts from
	 * sg. The trailing repaint schedules another paint, so the texts keep following sg, including
	 * after a RAZ, for as long as the window exists.
	 */
	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2=(Graphics2D)g;
		g2.drawImage(image_fond_stats, 0, 0, this.getWidth(), this.getHeight(), this);
		
		text1.setText(sg.getJour()+"j "+sg.getHeure()+"h "+sg.getMinute()+"m "+sg.getSeconde()+"s");
		text2.setText(""+sg.getPlay_game()+"");
		text3.setText(""+sg.getWin_game()+"");
		text4.setText(""+sg.getRatio()+"");

		repaint();
	}
	
}
