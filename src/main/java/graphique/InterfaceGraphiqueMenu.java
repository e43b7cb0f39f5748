/*
 * Main menu window and program entry point: main builds it, and the constructor lays out a title
 * and two button columns over a stretched background image. Each button but Quit opens another
 * window by calling its constructor, so the menu stays open beside it and repeated clicks open
 * further copies. Load first makes sure a save folder exists and then picks the game window or a
 * no-save notice according to whether save/save.txt exists. Quit and the title-bar close both end
 * the whole program, while errors raised while opening another window are printed and leave the
 * menu running.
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
import java.awt.image.BufferedImage;
import java.io.File;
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

public class InterfaceGraphiqueMenu extends JPanel {

	private JFrame fen = new JFrame(" JEU DE DAMES ");
	private JPanel panel1 = new JPanel();
	private JPanel panel2 = new JPanel();
	private JPanel panel3 = new JPanel();
	private JLabel menu = new JLabel("MENU");
	private Bouton bouton_quitter = new Bouton("Quitter");
	private Bouton bouton_statistique = new Bouton("Statistiques");
	private Bouton bouton_charger = new Bouton("Charger");
	private Bouton bouton_nouvelle_partie = new Bouton("Nouvelle partie");
	private Bouton bouton_regle = new Bouton("Règles");
	private Bouton bouton_apropos = new Bouton("A Propos");
	/**
	 * Read before the constructor body; a missing image makes the constructor throw and no window
	 * appears.
	 */
	private BufferedImage image_fond_menu = ImageIO
			.read(getClass().getResource("images/Image_fond_menu.jpg"));
	private Image icon;
	private Font f;
	private List<Image> li = new ArrayList<Image>();

	public InterfaceGraphiqueMenu() throws Exception {

		// Three icon sizes given to the frame, which can choose among them for title bar and task
		// bar.
		icon = ImageIO.read(getClass().getResource("icones/icon16.png"));
		li.add(icon);
		icon = ImageIO.read(getClass().getResource("icones/icon32.png"));
		li.add(icon);
		icon = ImageIO.read(getClass().getResource("icones/icon64.png"));
		li.add(icon);
		fen.setIconImages(li);

		// Must come before getContentPane() below so the panels are placed on this painted panel.
		fen.setContentPane(this);

		panel1.setLayout(new BoxLayout(panel1, BoxLayout.Y_AXIS));
		panel1.setOpaque(false);
		panel1.setBorder(BorderFactory.createEmptyBorder(1, 100, 50, 100));

		panel2.setLayout(new BoxLayout(panel2, BoxLayout.Y_AXIS));
		panel2.setOpaque(false);
		panel2.setBorder(BorderFactory.createEmptyBorder(1, 100, 50, 100));

		panel3.setLayout(new BoxLayout(panel3, BoxLayout.Y_AXIS));
		panel3.setOpaque(false);
		panel3.setBorder(BorderFactory.createEmptyBorder(40, 100, 50, 100));

		menu.setForeground(Color.WHITE);
		menu.setAlignmentX(Component.CENTER_ALIGNMENT);
		menu.setAlignmentY(Component.CENTER_ALIGNMENT);
		f = new Font("Calibri", Font.PLAIN, 42);
		menu.setFont(f);
		panel3.add(menu);

		// East column: rules, about and quit, all left-aligned so they share one left edge.
		bouton_regle.setAlignmentX(Component.LEFT_ALIGNMENT);
		bouton_regle.setAlignmentY(Component.TOP_ALIGNMENT);
		bouton_regle.setMaximumSize(new Dimension(250, 80));
		bouton_regle.setMinimumSize(new Dimension(250, 80));
		bouton_regle.setPreferredSize(new Dimension(250, 80));
		f = new Font("Calibri", Font.PLAIN, 32);
		bouton_regle.setFont(f);
		panel1.add(bouton_regle);
		
		bouton_apropos.setAlignmentX(Component.LEFT_ALIGNMENT);
		bouton_apropos.setAlignmentY(Component.TOP_ALIGNMENT);
		bouton_apropos.setMaximumSize(new Dimension(250, 80));
		bouton_apropos.setMinimumSize(new Dimension(250, 80));
		bouton_apropos.setPreferredSize(new Dimension(250, 80));
		// Reuses the 32-point font set on f just above, so it matches the other buttons.
		bouton_apropos.setFont(f);
		panel1.add(bouton_apropos);

		bouton_quitter.setAlignmentX(Component.LEFT_ALIGNMENT);
		bouton_quitter.setAlignmentY(Component.TOP_ALIGNMENT);
		bouton_quitter.setMaximumSize(new Dimension(250, 80));
		bouton_quitter.setMinimumSize(new Dimension(250, 80));
		bouton_quitter.setPreferredSize(new Dimension(250, 80));
		f = new Font("Calibri", Font.PLAIN, 32);
		bouton_quitter.setFont(f);
		panel1.add(bouton_quitter);

		// West column: new game, load and statistics, right-aligned so they share one right edge.
		bouton_nouvelle_partie.setAlignmentX(Component.RIGHT_ALIGNMENT);
		bouton_nouvelle_partie.setAlignmentY(Component.BOTTOM_ALIGNMENT);
		bouton_nouvelle_partie.setMaximumSize(new Dimension(250, 80));
		bouton_nouvelle_partie.setMinimumSize(new Dimension(250, 80));
		bouton_nouvelle_partie.setPreferredSize(new Dimension(250, 80));
		f = new Font("Calibri", Font.PLAIN, 32);
		bouton_nouvelle_partie.setFont(f);
		panel2.add(bouton_nouvelle_partie);

		bouton_charger.setAlignmentX(Component.RIGHT_ALIGNMENT);
		bouton_charger.setAlignmentY(Component.BOTTOM_ALIGNMENT);
		bouton_charger.setMaximumSize(new Dimension(250, 80));
		bouton_charger.setMinimumSize(new Dimension(250, 80));
		bouton_charger.setPreferredSize(new Dimension(250, 80));
		f = new Font("Calibri", Font.PLAIN, 32);
		bouton_charger.setFont(f);
		panel2.add(bouton_charger);

		bouton_statistique.setAlignmentX(Component.RIGHT_ALIGNMENT);
		bouton_statistique.setAlignmentY(Component.BOTTOM_ALIGNMENT);
		bouton_statistique.setMaximumSize(new Dimension(250, 80));
		bouton_statistique.setMinimumSize(new Dimension(250, 80));
		bouton_statistique.setPreferredSize(new Dimension(250, 80));
		f = new Font("Calibri", Font.PLAIN, 32);
		bouton_statistique.setFont(f);
		panel2.add(bouton_statistique);

		// On récupère le conteneur de la fenêtre afin d'y ajouter nos panneaux
		Container tmp = fen.getContentPane();
		// Buttons in the east and west regions and the title in the north; the empty centre shows
		// only the background.
		tmp.setLayout(new BorderLayout());
		tmp.add(panel1, BorderLayout.EAST);
		tmp.add(panel2, BorderLayout.WEST);
		tmp.add(panel3, BorderLayout.NORTH);

		// Ends the JVM, closing every window the program opened, not just the menu.
		bouton_quitter.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				System.exit(0);
			}
		});

		// Each click builds a new rules window; if its constructor throws, the trace is printed
		// and the menu keeps working.
		bouton_regle.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				try {
					new InterfaceGraphiqueRegle();
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		});

		bouton_apropos.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				try {
					new InterfaceGraphiqueAPropos();
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		});

		bouton_statistique.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				try {
					new InterfaceGraphiqueStats();
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		});

		bouton_nouvelle_partie.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				try {
					new InterfaceGraphiqueJeu();
				} catch (Exception e1) {
					e1.printStackTrace();
				}
			}
		});

		// Loading depends only on whether the save file exists; its contents are not checked here.
		bouton_charger.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				try {
					{

						// The relative path resolves against the working directory; the folder is
						// created when missing, and the result of mkdirs is not checked.
						if (!(new File("save").exists()))
						{
							new File("save").mkdirs();
						}

						// Same relative base, so the game looks for save/save.txt under the
						// directory the program was started from.
						File fichier = new File("save/save.txt");

						if (fichier.exists())
						{
							// The constructor that takes an int is used only when the save file
							// exists; a new game from the other button uses the no-argument one.
							new InterfaceGraphiqueJeu(1);
						}
						else
						{
							new InterfaceGraphiquePasDeSauvegarde();
						}
					}
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		});

		fen.pack(); // Permet de donner une taille par defaut à la fenetre
		// Replaces the packed size with a fixed 1105 by 828 window.
		fen.setSize(1105, 828);
		fen.setResizable(false);
		fen.setVisible(true);
		fen.setLocationRelativeTo(null);
		// Closing the menu ends the program, whereas the secondary windows only dispose
		// themselves.
		fen.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);
	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g;

		// Stretches the background to the panel's current width and height.
		g2.drawImage(image_fond_menu, 0, 0, getWidth(), getHeight(), this);

	}

	/**
	 * The constructor returns once the window is visible; the program keeps running while Swing
	 * windows remain open.
	 */
	public static void main(String[] args) throws Exception {
		new InterfaceGraphiqueMenu();
	}
}
