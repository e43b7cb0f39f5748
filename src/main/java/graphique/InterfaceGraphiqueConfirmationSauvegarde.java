/*
 * Shows a small fixed-size notice that the game was saved, with a single OK button over a
 * stretched background image. The panel is the frame's content pane and holds a transparent label
 * panel at the top and a button panel at the bottom. OK or the title-bar close disposes the frame,
 * and nothing is reported back to the code that created it.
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

public class InterfaceGraphiqueConfirmationSauvegarde extends JPanel{

	private JFrame fen = new JFrame(" JEU DE DAMES ");
	private JPanel panel1 = new JPanel();
	private JPanel panel2 = new JPanel();
	private JLabel confirmation = new JLabel("Partie Sauvegardée");
	private Bouton bouton_ok = new Bouton("OK");
	/**
	 * Read during field initialization, so a missing image throws IOException out of the
	 * constructor before the frame is shown.
	 */
	private BufferedImage image_fond_sauv = ImageIO
			.read(getClass().getResource("images/Image_fond_sauv.jpg"));
	private Image icon;
	private Font f;
	private List<Image> li;

	public InterfaceGraphiqueConfirmationSauvegarde() throws IOException {

		// Must precede getContentPane() below so the panels land on this painted panel.
		fen.setContentPane(this);
		
		li = new ArrayList<Image> () ;

		icon = ImageIO.read(getClass().getResource("icones/icon16.png"));

		li.add(icon);

		icon = ImageIO.read(getClass().getResource("icones/icon32.png"));

		li.add(icon);

		icon = ImageIO.read(getClass().getResource("icones/icon64.png"));

		li.add(icon);

		fen.setIconImages(li);

		// Vertical box holding only the label; CENTER_ALIGNMENT on the label keeps it centred
		// horizontally.
		panel1.setLayout(new BoxLayout(panel1, BoxLayout.Y_AXIS));
		panel1.setOpaque(false);
		panel1.setBorder(BorderFactory.createEmptyBorder(20, 10, 10, 10));

		panel2.setLayout(new BoxLayout(panel2, BoxLayout.Y_AXIS));
		panel2.setOpaque(false);
		panel2.setBorder(BorderFactory.createEmptyBorder(10, 0, 15, 10));

		confirmation.setForeground(Color.WHITE);
		confirmation.setAlignmentX(Component.CENTER_ALIGNMENT);
		confirmation.setAlignmentY(Component.CENTER_ALIGNMENT);
		f = new Font("Calibri", Font.PLAIN, 42);
		confirmation.setFont(f);
		panel1.add(confirmation);

		// CENTER_ALIGNMENT keeps the lone button centred in its vertical box; the equal size
		// limits stop BoxLayout from stretching it.
		bouton_ok.setAlignmentX(Component.CENTER_ALIGNMENT);
		bouton_ok.setAlignmentY(Component.CENTER_ALIGNMENT);
		bouton_ok.setMaximumSize(new Dimension(150, 70));
		bouton_ok.setMinimumSize(new Dimension(150, 70));
		bouton_ok.setPreferredSize(new Dimension(150, 70));
		f = new Font("Calibri", Font.PLAIN, 32);
		bouton_ok.setFont(f);
		panel2.add(bouton_ok);

		// On récupère le conteneur de la fenêtre afin d'y ajouter nos panneaux
		Container tmp = fen.getContentPane();
		// Message at the top, button at the bottom, empty centre.
		tmp.setLayout(new BorderLayout());
		tmp.add(panel1, BorderLayout.NORTH);
		tmp.add(panel2, BorderLayout.SOUTH);

		// Releasing OK only closes this notice.
		bouton_ok.addMouseListener(new MouseAdapter() {
			public void mouseReleased(MouseEvent e) {
				{
					fen.dispose();
				}
			}
		});

		fen.pack(); // Permet de donner une taille par defaut à la fenetre
		// Fixed 400 by 200, replacing the size computed by pack().
		fen.setSize(400, 200);
		fen.setResizable(false);
		fen.setVisible(true);
		fen.setLocationRelativeTo(null);
		// Closing from the title bar behaves like OK.
		fen.addWindowListener(new WindowAdapter() {
			public void windowClosing(WindowEvent winEvt) {
				fen.dispose();
			}
		});

	}

	protected void paintComponent(Graphics g) {
		super.paintComponent(g);
		Graphics2D g2 = (Graphics2D) g;
		// Draws the background scaled to the panel's size after the default clearing.
		g2.drawImage(image_fond_sauv, 0, 0, getWidth(), getHeight(), this);
	}
}
