/*
 * Opens an information window with a heading, a fixed column of text lines and a Return button,
 * all over a stretched background image. The panel becomes the frame's content pane and receives
 * three transparent vertical BoxLayout panels: heading in the north, button in the east, text in
 * the centre. The background is read in a field initializer, so a missing image makes the
 * constructor throw before the window appears. The Return button and the title-bar close both
 * dispose only this frame, so whatever window opened it keeps running.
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

public class InterfaceGraphiqueAPropos extends JPanel {

	private JFrame fen = new JFrame(" JEU DE DAMES ");
	private JPanel panel1 = new JPanel();
	private JPanel panel2 = new JPanel();
	private JPanel panel3 = new JPanel();
	/**
	 * No access modifier, so other classes in the package can reach this label and the button
	 * below.
	 */
	JLabel aPropos = new JLabel("A PROPOS");
	private JLabel text = new JLabel("");
	private JLabel text1 = new JLabel("");
	private JLabel text2 = new JLabel("");
	private JLabel text3 = new JLabel("");
	private JLabel text4 = new JLabel("");
	private JLabel text5 = new JLabel("");
	private JLabel text6 = new JLabel("");
	Bouton bouton_retour = new Bouton("Retour");
	/**
	 * Runs as part of field initialization, before the constructor body, so its failure prevents
	 * any window from being shown.
	 */
	private BufferedImage image_fond_stats = ImageIO
			.read(getClass().getResource("images/Image_fond_menu.jpg"));
	private Image icon;
	private Font f;
	private List<Image> li;

	public InterfaceGraphiqueAPropos() throws Exception {

		// Set before getContentPane() further down, so the three panels are added to this painted
		// panel.
		fen.setContentPane(this);
		
		li = new ArrayList<Image> () ;

		icon = ImageIO.read(getClass().getResource("icones/icon16.png"));

		li.add(icon);

		icon = ImageIO.read(getClass().getResource("icones/icon32.png"));

		li.add(icon);

		icon = ImageIO.read(getClass().getResource("icones/icon64.png"));

		li.add(icon);

		fen.setIconImages(li);

		// Y_AXIS stacks children vertically; the wide side borders keep the heading away from the
		// window edges.
		panel1.setLayout(new BoxLayout(panel1, BoxLayout.Y_AXIS));
		panel1.setOpaque(false);
		panel1.setBorder(BorderFactory.createEmptyBorder(40, 100, 50, 100));

		panel2.setLayout(new BoxLayout(panel2, BoxLayout.Y_AXIS));
		panel2.setOpaque(false);
		panel2.setBorder(BorderFactory.createEmptyBorder(1, 1, 50, 60));

		panel3.setLayout(new BoxLayout(panel3, BoxLayout.Y_AXIS));
		panel3.setOpaque(false);
		// The 160-pixel left border pushes the text column in from the left edge.
		panel3.setBorder(BorderFactory.createEmptyBorder(1, 160, 50, 60));

		aPropos.setForeground(Color.WHITE);
		aPropos.setAlignmentX(Component.CENTER_ALIGNMENT);
		aPropos.setAlignmentY(Component.CENTER_ALIGNMENT);
		f = new Font("Calibri", Font.PLAIN, 42);
		aPropos.setFont(f);
		panel1.add(aPropos);

		// Maximum, minimum and preferred sizes are all 250 by 70 because BoxLayout respects the
		// maximum size and would otherwise stretch the button to the panel's width.
		bouton_retour.setAlignmentX(Component.CENTER_ALIGNMENT);
		bouton_retour.setAlignmentY(Component.CENTER_ALIGNMENT);
		bouton_retour.setMaximumSize(new Dimension(250, 70));
		bouton_retour.setMinimumSize(new Dimension(250, 70));
		bouton_retour.setPreferredSize(new Dimension(250, 70));
		f = new Font("Calibri", Font.PLAIN, 32);
		bouton_retour.setFont(f);
		panel2.add(bouton_retour);

		// Every text label uses LEFT_ALIGNMENT so BoxLayout lines them up on one left edge; mixing
		// alignments in one box would shift labels against each other.
		text.setAlignmentX(Component.LEFT_ALIGNMENT);
		text.setAlignmentY(Component.TOP_ALIGNMENT);
		text.setText("JEU DE DAMES v1.4");
		text.setForeground(Color.WHITE);
		f = new Font("Calibri", Font.PLAIN, 28);
		text.setFont(f);
		panel3.add(text);
		
		text1.setAlignmentX(Component.LEFT_ALIGNMENT);
		text1.setAlignmentY(Component.TOP_ALIGNMENT);
		text1.setText("Equipe de développement : ");
		text1.setForeground(Color.WHITE);
		f = new Font("Calibri", Font.PLAIN, 24);
		text1.setFont(f);
		panel3.add(text1);
		
		text2.setAlignmentX(Component.LEFT_ALIGNMENT);
		text2.setAlignmentY(Component.TOP_ALIGNMENT);
		// The leading spaces in these strings indent the name lines under the team heading.
		text2.setText("          Paul MARTIN");
		text2.setForeground(Color.WHITE);
		f = new Font("Calibri", Font.PLAIN, 22);
		text2.setFont(f);
		panel3.add(text2);

		text3.setAlignmentX(Component.LEFT_ALIGNMENT);
		text3.setAlignmentY(Component.TOP_ALIGNMENT);
		text3.setText("          Luc BERNARD");
		text3.setForeground(Color.WHITE);
		f = new Font("Calibri", Font.PLAIN, 22);
		text3.setFont(f);
		panel3.add(text3);

		text4.setAlignmentX(Component.LEFT_ALIGNMENT);
		text4.setAlignmentY(Component.TOP_ALIGNMENT);
		text4.setText("          Hugo PETIT");
		text4.setForeground(Color.WHITE);
		f = new Font("Calibri", Font.PLAIN, 22);
		text4.setFont(f);
		panel3.add(text4);

		text5.setAlignmentX(Component.LEFT_ALIGNMENT);
		text5.setAlignmentY(Component.TOP_ALIGNMENT);
		text5.setText("          Marc DUBOIS");
		text5.setForeground(Color.WHITE);
		f = new Font("Calibri", Font.PLAIN, 22);
		text5.setFont(f);
		panel3.add(text5);

		text6.setAlignmentX(Component.LEFT_ALIGNMENT);
		text6.setAlignmentY(Component.TOP_ALIGNMENT);
		text6.setText("©2012-2013 All right reserved");
		text6.setForeground(Color.WHITE);
		f = new Font("Calibri", Font.PLAIN, 24);
		text6.setFont(f);
		panel3.add(text6);

		// On récupère le conteneur de la fenêtre afin d'y ajouter nos panneaux
		Container tmp = fen.getContentPane();
		// Heading north, button east, text centre; the south and west regions stay empty.
		tmp.setLayout(new BorderLayout());
		tmp.add(panel1, BorderLayout.NORTH);
		tmp.add(panel2, BorderLayout.EAST);
		tmp.add(panel3, BorderLayout.CENTER);

		// Disposes only this frame; the window that created it stays open.
		bouton_retour.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				{
					fen.dispose();
				}
			}
		});

		fen.pack(); // Permet de donner une taille par defaut à la fenetre
		// Overrides the packed size, giving a fixed 1105 by 828 window that matches the menu's
		// size.
		fen.setSize(1105, 828);
		fen.setResizable(false);
		fen.setVisible(true);
		fen.setLocationRelativeTo(null);
		// Closing from the title bar has the same effect as Return.
		fen.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent winEvt) {
				fen.dispose();
			}
		});

	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g;
		// Scales the background to the panel's current size on each paint.
		g2.drawImage(image_fond_stats, 0, 0, getWidth(), getHeight(), this);
		repaint();
	}

}
