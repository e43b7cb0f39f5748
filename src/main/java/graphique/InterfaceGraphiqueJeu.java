/*
 * Runs a draughts game window: a 10×10 board panel drawn from the grid held by a Jeu object, plus
 * a black side column of statistics labels and save and quit buttons. Mouse press and release on
 * the board record a start cell and an end cell. paintComponent keeps requesting repaints, and on
 * each pass it reads those flags and calls maj. maj applies the player's move to Jeu, then fetches
 * the computer's reply moves, applies them at once and sets up a pixel-by-pixel animation of them.
 * The frame and its inner PanelDamier share the turn counter, the Stats_jeu objects and the dialog
 * choice codes, and each repaint polls those codes. The two constructors differ in whether the
 * game is new or loaded from a saved plateau; that choice decides which Stats_jeu is later passed
 * to majStatsGen.
 */
package graphique;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.Dimension;
import java.awt.Font;
import java.awt.Graphics;
import java.awt.Image;
import java.awt.MediaTracker;
import java.awt.Toolkit;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseMotionAdapter;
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

import jeu.Jeu;

import outils.Bouton;
import outils.Coup;
import outils.Dame;
import outils.Pion;
import outils.Position;
import outils.Stats_jeu;

/**
 * The frame owns the game model j, the turn state and the statistics, and the inner board panel
 * reads and changes all of them directly.
 */
public class InterfaceGraphiqueJeu extends JFrame {

	/**
	 * Board panel, built after j and taille are set because its constructor reads the grid and
	 * picks images from petit.
	 */
	PanelDamier p;
	private JPanel stats=new JPanel();
	private JLabel statistiques=new JLabel("Statistique");
	private JLabel label1=new JLabel("Temps écoulé :");
	private JLabel label2=new JLabel("Nombre coups joués :");
	private JLabel label3=new JLabel("Pions gagnés :");
	private JLabel label4=new JLabel("Pions perdus :");
	/**
	 * label5 to label9 start blank: label5 and vide are spacers, and paintComponent fills label6
	 * to label9 with elapsed time, moves played, pieces won and pieces lost.
	 */
	private JLabel label5=new JLabel(" ");
	private JLabel label6=new JLabel(" ");
	private JLabel label7=new JLabel(" ");
	private JLabel label8=new JLabel(" ");
	private JLabel label9=new JLabel(" ");
	private JLabel vide=new JLabel(" ");
	private Bouton bouton_quitter=new Bouton("Quitter");
	private Bouton bouton_sauvegarder=new Bouton("Sauvegarder");
	private Font f;
	private Image icon;
	private Jeu j;
	/**
	 * Turn state: 1 while the player (colour 1, blue images) may move, 2 during the computer's
	 * reply, 0 once a victory has been detected; saving and the save/quit dialog are skipped when
	 * it is 0.
	 */
	private int tour=1;
	private InterfaceGarphiqueSauvegardeQuitter ig;
	/**
	 * Quit flow code polled by paintComponent: -1 nothing pending, 0 after the quit button was
	 * pressed, then overwritten from the dialog; 1 saves and closes, 2 updates general stats and
	 * closes without saving.
	 */
	private int choixSauvQuit=-1;
	private InterfaceGraphiqueVictoire iv;
	/**
	 * Victory flow code: -1 none, 0 once the victory dialog is shown (then overwritten from that
	 * dialog on each paint), 1 updates general stats and closes the frame.
	 */
	private int choixVictoire=-1;
	/**
	 * Statistics of the current game, shown in the side labels, saved by sauver and, for a new
	 * game, also passed to majStatsGen.
	 */
	private Stats_jeu sj;
	/**
	 * Only created by the loading constructor; when charge is true this fresh object goes to
	 * majStatsGen instead of sj.
	 */
	private Stats_jeu sjMaj;
	/**
	 * True only when the frame was built from a saved plateau; decides between sj and sjMaj for
	 * every majStatsGen call.
	 */
	private boolean charge=false;
	private boolean petit=false;
	/**
	 * Cell size in pixels, used to turn mouse pixels into grid indexes and grid indexes into
	 * drawing coordinates.
	 */
	private int taille=80;
	private List<Image> li;

    /**
     *  Constructeur d'une interface graphique du jeu de dames
      */
	public InterfaceGraphiqueJeu() throws IOException {
		// 828 equals the full window height set below, so screens shorter than that get 70-pixel
		// cells, smaller images and a 1055×728 window.
		if(Toolkit.getDefaultToolkit().getScreenSize().getHeight()<828){
			petit=true;
			taille=70;
		}

		// Created before the board panel because paintComponent reads its timer and counters on
		// the first paint.
		sj=new Stats_jeu();
		this.setTitle(" JEU DE DAMES ");

		li=new ArrayList<>();
		// Three icon sizes are passed together so the platform can choose one; ImageIO.read throws
		// IllegalArgumentException if getResource returns null.
		icon=ImageIO.read(getClass().getResource("icones/icon16.png"));
		li.add(icon);
		icon=ImageIO.read(getClass().getResource("icones/icon32.png"));
		li.add(icon);
		icon=ImageIO.read(getClass().getResource("icones/icon64.png"));
		li.add(icon);
		this.setIconImages(li);


		// New game model; its grid is what PanelDamier draws and changes.
		j = new Jeu();
		
		// CONTENU FENETRE ****************************************************************************************************************** // 
		
		JPanel panel=new JPanel();
		panel.setLayout(new BorderLayout());
		
		// DAMIER ******************************************************************************************************************** // 
		
		p=new PanelDamier(j);
		p.repaint();
		panel.add(p, BorderLayout.CENTER);
		
		// ****************************************************************************************************************************** // 
		
		this.getContentPane().add(panel);
		
		// ****************************************************************************************************************************** // 
		
		// DETAILS ******************************************************************************************************************** // 
		stats.setLayout(new BoxLayout(stats,BoxLayout.Y_AXIS));
		// Opaque is required for the black background to be painted behind the white labels.
		stats.setOpaque(true);
		stats.setBackground(Color.BLACK);
		// Padding around the statistics column, which with the labels fixes the column width to
		// the right of the board.
		stats.setBorder(BorderFactory.createEmptyBorder(70, 50, 50, 49));

		statistiques.setForeground(Color.WHITE);
		statistiques.setAlignmentX(CENTER_ALIGNMENT);
		f=new Font("Calibri",Font.PLAIN,42);
		statistiques.setFont(f);
		stats.add(statistiques);
		// Blank spacer under the title; it has no foreground because it never shows text.
		label5.setAlignmentX(LEFT_ALIGNMENT);
		label5.setAlignmentY(TOP_ALIGNMENT);
		f=new Font("Calibri",Font.PLAIN,42);
		label5.setFont(f);
		stats.add(label5);
		label1.setAlignmentX(CENTER_ALIGNMENT);
		label1.setAlignmentY(CENTER_ALIGNMENT);
		label1.setForeground(Color.WHITE);
		f=new Font("Calibri",Font.PLAIN,28);
		label1.setFont(f);
		stats.add(label1);
		label6.setAlignmentX(LEFT_ALIGNMENT);
		label6.setAlignmentY(TOP_ALIGNMENT);
		f=new Font("Calibri",Font.PLAIN,30);
		label6.setFont(f);
		stats.add(label6);
		label2.setAlignmentX(CENTER_ALIGNMENT);
		label2.setAlignmentY(CENTER_ALIGNMENT);
		label2.setForeground(Color.WHITE);
		f=new Font("Calibri",Font.PLAIN,28);
		label2.setFont(f);
		stats.add(label2);
		label7.setAlignmentX(LEFT_ALIGNMENT);
		label7.setAlignmentY(TOP_ALIGNMENT);
		f=new Font("Calibri",Font.PLAIN,30);
		label7.setFont(f);
		stats.add(label7);
		label3.setAlignmentX(CENTER_ALIGNMENT);
		label3.setAlignmentY(CENTER_ALIGNMENT);
		label3.setForeground(Color.WHITE);
		f=new Font("Calibri",Font.PLAIN,28);
		label3.setFont(f);
		stats.add(label3);
		label8.setAlignmentX(LEFT_ALIGNMENT);
		label8.setAlignmentY(TOP_ALIGNMENT);
		f=new Font("Calibri",Font.PLAIN,30);
		label8.setFont(f);
		stats.add(label8);
		label4.setAlignmentX(CENTER_ALIGNMENT);
		label4.setAlignmentY(CENTER_ALIGNMENT);
		label4.setForeground(Color.WHITE);
		f=new Font("Calibri",Font.PLAIN,28);
		label4.setFont(f);
		stats.add(label4);
		label9.setAlignmentX(LEFT_ALIGNMENT);
		label9.setAlignmentY(TOP_ALIGNMENT);
		f=new Font("Calibri",Font.PLAIN,30);
		label9.setFont(f);
		stats.add(label9);
		vide.setAlignmentX(LEFT_ALIGNMENT);
		vide.setAlignmentY(TOP_ALIGNMENT);
		f=new Font("Calibri",Font.PLAIN,80);
		vide.setFont(f);
		stats.add(vide);
		// Minimum, preferred and maximum sizes are all set because BoxLayout otherwise stretches a
		// component up to its maximum size.
		bouton_sauvegarder.setAlignmentX(CENTER_ALIGNMENT);
		bouton_sauvegarder.setMaximumSize(new Dimension(200,70));
		bouton_sauvegarder.setMinimumSize(new Dimension(200,70));
		bouton_sauvegarder.setPreferredSize(new Dimension(200,70));
		f=new Font("Calibri",Font.PLAIN,32);
		bouton_sauvegarder.setFont(f);
		stats.add(bouton_sauvegarder);
		bouton_quitter.setAlignmentX(CENTER_ALIGNMENT);
		bouton_quitter.setMaximumSize(new Dimension(200,70));
		bouton_quitter.setMinimumSize(new Dimension(200,70));
		bouton_quitter.setPreferredSize(new Dimension(200,70));
		f=new Font("Calibri",Font.PLAIN,32);
		bouton_quitter.setFont(f);
		stats.add(bouton_quitter);
		
		// ********************** GESTION *********************************** //
		
		bouton_quitter.addMouseListener(new MouseAdapter(){
			public void mouseReleased(MouseEvent e){
				try {
					creationIG();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		});
		
		// Saving is refused once tour is 0, so a finished game is not written.
		bouton_sauvegarder.addMouseListener(new MouseAdapter(){
			public void mouseReleased(MouseEvent e){
				if(tour!=0){
					try{
						sauver(tour);	
					}
					catch(IOException e1){
						e1.printStackTrace();
					}
				}
			}
		});
		
		// The board panel went into the content pane's default BorderLayout centre, and this
		// column takes the east side.
		this.getContentPane().add(stats,BorderLayout.EAST);

		// ****************************************************************************************************************************** // 
				

		if(petit){
			// Window sizes follow the cell size: 10×70 = 700 and 10×80 = 800 pixels of board, plus
			// 355 pixels for the column and 28 for the title bar.
			this.setSize(1055,728);
		}
		else{
			this.setSize(1155,828);
		}
		this.setResizable(false);
		this.setVisible(true);
		this.setLocationRelativeTo(null);
		
		// Closing the window records the general statistics with sj, the object used by a new
		// game, before the frame is disposed.
		this.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				try {
					j.majStatsGen(sj);
				} catch (NumberFormatException | IOException e1) {
					e1.printStackTrace();
				}
				dispose();
			}
		});
	}
	
	/**
	 * Loading constructor: rebuilds the game identified by plateau and otherwise lays out the same
	 * window as the new-game constructor.
	 */
	public InterfaceGraphiqueJeu(int plateau) throws IOException{
		if(Toolkit.getDefaultToolkit().getScreenSize().getHeight()<828){
			petit=true;
			taille=70;
		}
		
		// Marks the game as loaded, so sauver, majStatsGenerales and the close handler pass sjMaj
		// rather than sj.
		charge=true;
		// sj is restored from the saved plateau so the timer and counters continue, while sjMaj
		// starts empty for the general-statistics update.
		sj=new Stats_jeu(plateau);
		sjMaj=new Stats_jeu();
		this.setTitle(" JEU DE DAMES ");

		li=new ArrayList<>();
		icon=ImageIO.read(getClass().getResource("icones/icon16.png"));
		li.add(icon);
		icon=ImageIO.read(getClass().getResource("icones/icon32.png"));
		li.add(icon);
		icon=ImageIO.read(getClass().getResource("icones/icon64.png"));
		li.add(icon);
		this.setIconImages(li);
		
		j=new Jeu(plateau);
		// Restores whose turn it was, so a game saved during the computer's turn resumes with tour
		// 2.
		tour=j.getTour();
		
		// CONTENU FENETRE ****************************************************************************************************************** // 
		
		JPanel panel=new JPanel();
		panel.setLayout(new BorderLayout());
		
		// DAMIER ******************************************************************************************************************** // 
				p=new PanelDamier(j);
				p.repaint();
				panel.add(p, BorderLayout.CENTER);
		
		// ****************************************************************************************************************************** // 
		
		this.getContentPane().add(panel);
		
		// ****************************************************************************************************************************** // 
		
		// DETAILS ******************************************************************************************************************** // 
		stats.setLayout(new BoxLayout(stats,BoxLayout.Y_AXIS));
		stats.setOpaque(true);
		stats.setBackground(Color.BLACK);
		stats.setBorder(BorderFactory.createEmptyBorder(70, 50, 50, 49));
		
		statistiques.setForeground(Color.WHITE);
		statistiques.setAlignmentX(CENTER_ALIGNMENT);
		// The title and spacer use TimesRoman here, while the new-game constructor uses Calibri.
		f=new Font("TimesRoman",Font.PLAIN,42);
		statistiques.setFont(f);
		stats.add(statistiques);
		label5.setAlignmentX(LEFT_ALIGNMENT);
		label5.setAlignmentY(TOP_ALIGNMENT);
		f=new Font("TimesRoman",Font.PLAIN,42);
		label5.setFont(f);
		stats.add(label5);
		label1.setAlignmentX(CENTER_ALIGNMENT);
		label1.setAlignmentY(CENTER_ALIGNMENT);
		label1.setForeground(Color.WHITE);
		f=new Font("Calibri",Font.PLAIN,28);
		label1.setFont(f);
		stats.add(label1);
		// Here label6 gets a white foreground and centre alignment at setup; paintComponent sets
		// the same values on every repaint anyway.
		label6.setAlignmentX(CENTER_ALIGNMENT);
		label6.setAlignmentY(CENTER_ALIGNMENT);
		label6.setForeground(Color.WHITE);
		f=new Font("Calibri",Font.PLAIN,30);
		label6.setFont(f);
		stats.add(label6);
		label2.setAlignmentX(CENTER_ALIGNMENT);
		label2.setAlignmentY(CENTER_ALIGNMENT);
		label2.setForeground(Color.WHITE);
		f=new Font("Calibri",Font.PLAIN,28);
		label2.setFont(f);
		stats.add(label2);
		label7.setAlignmentX(LEFT_ALIGNMENT);
		label7.setAlignmentY(TOP_ALIGNMENT);
		f=new Font("Calibri",Font.PLAIN,30);
		label7.setFont(f);
		stats.add(label7);
		label3.setAlignmentX(CENTER_ALIGNMENT);
		label3.setAlignmentY(CENTER_ALIGNMENT);
		label3.setForeground(Color.WHITE);
		f=new Font("Calibri",Font.PLAIN,28);
		label3.setFont(f);
		stats.add(label3);
		label8.setAlignmentX(LEFT_ALIGNMENT);
		label8.setAlignmentY(TOP_ALIGNMENT);
		f=new Font("Calibri",Font.PLAIN,30);
		label8.setFont(f);
		stats.add(label8);
		label4.setAlignmentX(CENTER_ALIGNMENT);
		label4.setAlignmentY(CENTER_ALIGNMENT);
		label4.setForeground(Color.WHITE);
		f=new Font("Calibri",Font.PLAIN,28);
		label4.setFont(f);
		stats.add(label4);
		label9.setAlignmentX(LEFT_ALIGNMENT);
		label9.setAlignmentY(TOP_ALIGNMENT);
		f=new Font("Calibri",Font.PLAIN,30);
		label9.setFont(f);
		stats.add(label9);
		vide.setAlignmentX(LEFT_ALIGNMENT);
		vide.setAlignmentY(TOP_ALIGNMENT);
		f=new Font("Calibri",Font.PLAIN,80);
		vide.setFont(f);
		stats.add(vide);
		bouton_sauvegarder.setAlignmentX(CENTER_ALIGNMENT);
		bouton_sauvegarder.setMaximumSize(new Dimension(200,70));
		bouton_sauvegarder.setMinimumSize(new Dimension(200,70));
		bouton_sauvegarder.setPreferredSize(new Dimension(200,70));
		f=new Font("Calibri",Font.PLAIN,32);
		bouton_sauvegarder.setFont(f);
		stats.add(bouton_sauvegarder);
		bouton_quitter.setAlignmentX(CENTER_ALIGNMENT);
		bouton_quitter.setMaximumSize(new Dimension(200,70));
		bouton_quitter.setMinimumSize(new Dimension(200,70));
		bouton_quitter.setPreferredSize(new Dimension(200,70));
		f=new Font("Calibri",Font.PLAIN,32);
		bouton_quitter.setFont(f);
		stats.add(bouton_quitter);
		
		// ********************** GESTION *********************************** //
		
		bouton_quitter.addMouseListener(new MouseAdapter(){
			public void mouseReleased(MouseEvent e){
				try {
					creationIG();
				} catch (IOException e1) {
					e1.printStackTrace();
				}
			}
		});
		
		bouton_sauvegarder.addMouseListener(new MouseAdapter(){
			public void mouseReleased(MouseEvent e){
				if(tour!=0){
					try{
						sauver(tour);	
					}
					catch(IOException e1){
						e1.printStackTrace();
					}
				}
			}
		});
		this.getContentPane().add(stats,BorderLayout.EAST);

		// ****************************************************************************************************************************** // 
				

		if(petit){
			this.setSize(1055,728);
		}
		else{
			this.setSize(1155,828);
		}
		this.setResizable(false);
		this.setVisible(true);
		this.setLocationRelativeTo(null);
		
		this.addWindowListener(new WindowAdapter(){
			public void windowClosing(WindowEvent e){
				try {
					// A loaded game passes sjMaj here, matching the charge test in sauver and
					// majStatsGenerales.
					j.majStatsGen(sjMaj);
				} catch (NumberFormatException | IOException e1) {
					e1.printStackTrace();
				}
				dispose();
			}
		});
	}
	
	
	/**
	 * Fonction qui permet de sauvegarder la partie en cours de jeu
	 * @param t Le tour actuelle de la partie
	 * @throws IOException
	 */
	public void sauver(int t) throws IOException{
		// Per-game statistics are written first, then the general statistics are updated with the
		// object chosen by charge, and only then is the board saved with turn t before the
		// confirmation window opens; an exception at any step skips the later steps.
		sj.sauvegarderStatsPartie();
		if(charge==false){
			j.majStatsGen(sj);
		}
		else{
			j.majStatsGen(sjMaj);
		}
		
		j.sauvegarder(t);
		new InterfaceGraphiqueConfirmationSauvegarde();
	}
	
	/**
	 * Fonction qui permet de créer une interface graphique qui permet soit de sauvegarder soit de quitter le jeu
	 * @throws IOException
	 */
	public void creationIG() throws IOException{
		// The dialog is only opened while the game is running, but choixSauvQuit is set to 0 in
		// both cases; when tour is 0, paintComponent then closes the victory window and this frame
		// instead of reading the dialog.
		if(tour!=0){
			ig=new InterfaceGarphiqueSauvegardeQuitter();
		}
		choixSauvQuit=0;
	}
	
	/**
	 * Board view and controller: turns mouse input into moves on the shared Jeu, draws the grid
	 * and pieces, animates the computer's moves and polls the dialog choices, all driven by
	 * repeated paintComponent calls.
	 */
	@SuppressWarnings("serial")
	public  class PanelDamier extends JPanel{
		BufferedImage noire, bleue;
		BufferedImage pionN, pionB;
		BufferedImage reineB, reineN;
		/**
		 * Depart and Arrive hold grid indexes with positionX as the row and positionY as the
		 * column; Mvmt holds the pixel position of the piece being dragged, using the same
		 * row/column order.
		 */
		Position Depart=new Position(0,0);
		Position Mvmt=new Position (0,0);
		Position Arrive=new Position(0,0);
		/**
		 * Drag state: 0 idle, 1 after a press on a piece, 2 after that press was released;
		 * paintComponent resets it to 0 after handling a move.
		 */
		int drap=0;
		Object[][] tab;
		Jeu j;
		int couleurDep;
		/**
		 * Computer moves returned by Jeu after the player's turn; maj applies them all to the
		 * model at once, and paintComponent then replays them visually one by one.
		 */
		List<Coup> listCoupIA=new ArrayList<Coup>();
		char type=' ';
		/**
		 * Kind of piece ('p' or 'd') used for the whole animation; maj sets it per move, so it
		 * ends up holding the kind from the last move in listCoupIA.
		 */
		char typeAnimation=' ';
		int victoire=0;
		boolean animation=false;
		/**
		 * iterator indexes the move being animated, compteur counts frames spent on it, and x and
		 * y are the vertical and horizontal pixel offsets from its starting cell.
		 */
		int iterator=0;
		int compteur=0;
		int x=0;
		int y=0;
		/**
		 * Parallel to listCoupIA: "pion", "dame" or "rien" for each move, telling the animation
		 * which captured piece to keep drawing.
		 */
		List<String> listMangeIA=new ArrayList<String>();
		
		/**
		 * Permet d'afficher l'interface graphique principale du jeu de dames
		 * @param j Un objet de jeu en cours de parties
		 * @throws IOException
		 */
		public PanelDamier(Jeu j) throws IOException{
			this.j=j;
			// Reference to the grid, taken again from Jeu by rafraichir at the start of every
			// paint.
			this.tab=this.j.getTab();
			this.addMouseListener(new MouseAdapter() {
				// Pixel x divided by taille gives the column and pixel y gives the row; with
				// taille 80, a press at (250, 130) selects column 3, row 1. Only a cell holding a
				// Pion or a Dame arms the drag.
				public void mousePressed(MouseEvent e){
					if(e.getButton()==MouseEvent.BUTTON1){
						Depart.setPositionY((int)e.getPoint().getX() / taille);
						Depart.setPositionX((int)e.getPoint().getY() / taille);
						if((tab[Depart.getPositionX()][Depart.getPositionY()]) instanceof Pion){
							// The drag image starts 39 pixels into the cell from its top-left
							// corner.
							Mvmt.setPositionY(Depart.getPositionY()*taille+39);
							Mvmt.setPositionX(Depart.getPositionX()*taille+39);
							couleurDep=((Pion)tab[Depart.getPositionX()] [Depart.getPositionY()]).getCouleur();
							drap=1;
							type='p';
						}
						if((tab[Depart.getPositionX()][Depart.getPositionY()]) instanceof Dame){
							Mvmt.setPositionY(Depart.getPositionY()*taille+39);
							Mvmt.setPositionX(Depart.getPositionX()*taille+39);
							couleurDep=((Dame)tab[Depart.getPositionX()] [Depart.getPositionY()]).getCouleur();
							drap=1;
							type='d';
						}
					}
				}
				
				// A release counts only when the matching press armed a piece; the release cell
				// may be any cell, and whether the move is legal is decided later in maj.
				public void mouseReleased(MouseEvent e){
					if(e.getButton()==MouseEvent.BUTTON1 && drap ==1){
						Arrive.setPositionY((int)e.getPoint().getX() / taille);
						Arrive.setPositionX((int)e.getPoint().getY() / taille);
						drap=2;
					}
				}
				
			});
			this.addMouseMotionListener(new MouseMotionAdapter() {
				// Dragging stores the raw mouse pixels, horizontal into PositionY and vertical
				// into PositionX, which paintComponent uses to draw the lifted piece.
				public void mouseDragged(MouseEvent e){
					Mvmt.setPositionY(e.getX());
					Mvmt.setPositionX(e.getY());
				}
			});
			// All six images share tracker ID 0 so one wait covers them; an interruption during
			// the wait is ignored.
			MediaTracker tracker=new MediaTracker(this);
			// The smaller image set matches the 70-pixel cells chosen for short screens.
			if(petit){
				 bleue=ImageIO.read(getClass().getResource("images/n_caseb.png"));
				 noire=ImageIO.read(getClass().getResource("images/n_casen.png"));
				 pionN=ImageIO.read(getClass().getResource("images/new_pion_noir.png"));
				 pionB=ImageIO.read(getClass().getResource("images/new_pion_bleu.png"));
				 reineB=ImageIO.read(getClass().getResource("images/new_dameb.png"));
				 reineN=ImageIO.read(getClass().getResource("images/new_damen.png"));

			}
			else{
				bleue=ImageIO.read(getClass().getResource("images/case_bleue.jpg"));
				noire=ImageIO.read(getClass().getResource("images/case_noire.jpg"));
				pionN=ImageIO.read(getClass().getResource("images/pion_noir.png"));
				pionB=ImageIO.read(getClass().getResource("images/pion_bleu.png"));
				reineB=ImageIO.read(getClass().getResource("images/reine_bleu.png"));
				reineN=ImageIO.read(getClass().getResource("images/reine_noir.png"));
			}

			tracker.addImage(bleue, 0);
			tracker.addImage(noire, 0);
			tracker.addImage(pionN, 0);
			tracker.addImage(pionB, 0);
			tracker.addImage(reineB, 0);
			tracker.addImage(reineN, 0);
			try {
				tracker.waitForID(0);
			} catch (InterruptedException e) {}
		}
		
		/**
		 * Fonction qui se charge de faire représenter tous les éléments utilisés tout au long du déroulement de la partie pour le joueur
		 * @param g
		 */
		public void paintComponent(Graphics g){
			// Takes the grid from Jeu again before drawing, so the picture reflects any change maj
			// made on the previous pass.
			rafraichir();
			
			// MAJ stats //
			label6.setText(sj.getHeure_partie()+"h "+sj.getMinute_partie()+"m "+sj.getSeconde_partie()+"s");
			label6.setAlignmentX(CENTER_ALIGNMENT);
			label6.setAlignmentY(CENTER_ALIGNMENT);
			label6.setForeground(Color.WHITE);
			label7.setText(""+sj.getCoup_joues());
			label7.setAlignmentX(CENTER_ALIGNMENT);
			label7.setAlignmentY(CENTER_ALIGNMENT);
			label7.setForeground(Color.WHITE);
			label8.setText(sj.getPion_mange()+"");
			label8.setAlignmentX(CENTER_ALIGNMENT);
			label8.setAlignmentY(CENTER_ALIGNMENT);
			label8.setForeground(Color.WHITE);
			label9.setText(sj.getPion_perdu()+"");
			label9.setAlignmentX(CENTER_ALIGNMENT);
			label9.setAlignmentY(CENTER_ALIGNMENT);
			label9.setForeground(Color.WHITE);
			
			// ****************************************** // 
			
			int flag=0;
			// Animation branch: only while the computer's moves are being replayed; the other
			// branch handles player input and dialogs.
			if(animation==true && tour==2){
				for(int i=0 ; i<10 ; i++){
					for(int j=0 ; j<10 ; j++){
						if(flag==0){
							g.drawImage(bleue, j*taille, i*taille, null);
							if(j!=9){
								flag=1;
							}
						}
						else{
							g.drawImage(noire, j*taille, i*taille, null);
							if(j!=9){
								flag=0;
							}
						}
					}
				}
				
				for (int i = 0; i < 10; i++) {
					for(int j=0; j<10; j++){
						// Colour 1 pieces use the blue images, offset 3 pixels right, and colour 2
						// use the black images, offset 2 pixels; any other colour value draws
						// nothing.
						if(tab[i][j] instanceof Pion){
							if(((Pion)tab[i][j]).getCouleur()==1){
								g.drawImage(pionB,j*taille+3,i*taille+2, null);
							}
							else if(((Pion)tab[i][j]).getCouleur()==2){
								g.drawImage(pionN,j*taille+2,i*taille+2, null);
							}
						}
						else if(tab[i][j] instanceof Dame){
							if(((Dame)tab[i][j]).getCouleur()==1){
								g.drawImage(reineB, j*taille+3, i*taille+2, null);
							}
							else if(((Dame)tab[i][j]).getCouleur()==2){
								g.drawImage(reineN, j*taille+2, i*taille+2, null);
							}
						}
					}
				}
				
			// ****ANIMATION**** //
				
			//si la taille de la liste des coups != 0 alors je parcours ma liste de coups et j'anime le changement du pion sur le damier
				
				if(listCoupIA.size()>0){
					for(int q=0 ; q<listCoupIA.size();q++){
						g.drawImage(noire,listCoupIA.get(q).getArrive().getPositionY()*taille,listCoupIA.get(q).getArrive().getPositionX()*taille, null);
						if(listCoupIA.get(q).getMange()==true){
							if(listMangeIA.get(q).compareTo("pion")==0){
								g.drawImage(pionB,listCoupIA.get(q).getPosMang().getPositionY()*taille+3,listCoupIA.get(q).getPosMang().getPositionX()*taille+2, null);
							}
							else if(listMangeIA.get(q).compareTo("dame")==0){
								g.drawImage(reineB,listCoupIA.get(q).getPosMang().getPositionY()*taille+3,listCoupIA.get(q).getPosMang().getPositionX()*taille+2, null);
							}
						}
					}
					
				// aller vers le bas à droite	
					if(listCoupIA.get(iterator).getArrive().getPositionX()>listCoupIA.get(iterator).getDepart().getPositionX() && 
							listCoupIA.get(iterator).getArrive().getPositionY()>listCoupIA.get(iterator).getDepart().getPositionY()
							){
						if(compteur==0){
							x=0;
							y=0;
						}
						else{
							x+=1;
							y+=1;
						}
						//afficher le pion ou la dame par dessus la caseNoire, puis se déplacer en diagonale vers bas droite
						if(typeAnimation=='p'){
							g.drawImage(pionN,listCoupIA.get(iterator).getDepart().getPositionY()*taille+2+y,listCoupIA.get(iterator).getDepart().getPositionX()*taille+3+x, null);
						}
						else if(typeAnimation=='d'){
							g.drawImage(reineN,listCoupIA.get(iterator).getDepart().getPositionY()*taille+2+y,listCoupIA.get(iterator).getDepart().getPositionX()*taille+3+x, null);
						}
						// la case de destination est égal à la position du départ auquelle je rajoute un certain x et un certain y selon le chemin de la direction diagonale à prendre
						if(typeAnimation=='p'){
							if(listCoupIA.get(iterator).getMange()==true){
								if(x==2*taille
										&& y==2*taille){
									if(iterator+1<listCoupIA.size()){
										++iterator;
									}
									else{
										iterator=0;
										animation=false;
										typeAnimation=' ';
									}
									compteur=0;
								}
								else{
									compteur++;
								}
							}
							else{
								if(x==taille
										&& y==taille){
									if(iterator+1<listCoupIA.size()){
										++iterator;
									}
									else{
										iterator=0;
										animation=false;
										typeAnimation=' ';
									}
									compteur=0;
								}
								else{
									compteur++;
								}
							}
						}
						else if(typeAnimation=='d'){
							// A queen travels its full row distance times taille; from row 2 to
							// row 5 with taille 80, it ends when x and y both reach 240.
							if(x==(listCoupIA.get(iterator).getArrive().getPositionX()-listCoupIA.get(iterator).getDepart().getPositionX())*taille && 
								y==(listCoupIA.get(iterator).getArrive().getPositionY()-listCoupIA.get(iterator).getDepart().getPositionY())*taille){
								if(iterator+1<listCoupIA.size()){
									++iterator;
								}
								else{
									iterator=0;
									animation=false;
									typeAnimation=' ';
								}
								compteur=0;
							}
							else{
								compteur++;
							}
						}
					}

			// aller vers le bas à gauche
					if(listCoupIA.get(iterator).getArrive().getPositionX()>listCoupIA.get(iterator).getDepart().getPositionX() && 
							listCoupIA.get(iterator).getArrive().getPositionY()<listCoupIA.get(iterator).getDepart().getPositionY()
							){
						if(compteur==0){
							x=0;
							y=0;
						}
						else{
							x+=1;
							y-=1;
						}
						//afficher le pion ou la dame par dessus la caseNoire, puis se déplacer en diagonale vers bas gauche
						if(typeAnimation=='p'){
							g.drawImage(pionN,listCoupIA.get(iterator).getDepart().getPositionY()*taille+2+y,listCoupIA.get(iterator).getDepart().getPositionX()*taille+3+x, null);
						}
						else if(typeAnimation=='d'){
							g.drawImage(reineN,listCoupIA.get(iterator).getDepart().getPositionY()*taille+2+y,listCoupIA.get(iterator).getDepart().getPositionX()*taille+3+x, null);
						}
						// la case de destination est égal à la position du départ auquelle je rajoute un certain x et un certain y selon le chemin de la direction diagonale à prendre
						if(typeAnimation=='p'){
							if(listCoupIA.get(iterator).getMange()==true){
								if(x==2*taille
										&& y==-2*taille){
									if(iterator+1<listCoupIA.size()){
										++iterator;
									}
									else{
										iterator=0;
										animation=false;
										typeAnimation=' ';
									}
									compteur=0;
								}
								else{
									compteur++;
								}
							}
							else{
								if(x==taille
										&& y==-taille){
									if(iterator+1<listCoupIA.size()){
										++iterator;
									}
									else{
										iterator=0;
										animation=false;
										typeAnimation=' ';
									}
									compteur=0;
								}
								else{
									compteur++;
								}
							}
						}
						else if(typeAnimation=='d'){
							if(x==(listCoupIA.get(iterator).getArrive().getPositionX()-listCoupIA.get(iterator).getDepart().getPositionX())*taille && 
								y==(listCoupIA.get(iterator).getDepart().getPositionY()-listCoupIA.get(iterator).getArrive().getPositionY())*-taille){
								if(iterator+1<listCoupIA.size()){
									++iterator;
								}
								else{
									iterator=0;
									animation=false;
									typeAnimation=' ';
								}
								compteur=0;
							}
							else{
								compteur++;
							}
						}
					}
					
					// aller vers le haut à gauche
					if(listCoupIA.get(iterator).getArrive().getPositionX()<listCoupIA.get(iterator).getDepart().getPositionX() && 
							listCoupIA.get(iterator).getArrive().getPositionY()<listCoupIA.get(iterator).getDepart().getPositionY()
							){
						if(compteur==0){
							x=0;
							y=0;
						}
						else{
							x-=1;
							y-=1;
						}
						if(typeAnimation=='p'){
						g.drawImage(pionN,listCoupIA.get(iterator).getDepart().getPositionY()*taille+2+y,listCoupIA.get(iterator).getDepart().getPositionX()*taille+3+x, null);
						}
						else if(typeAnimation=='d'){
							g.drawImage(reineN,listCoupIA.get(iterator).getDepart().getPositionY()*taille+2+y,listCoupIA.get(iterator).getDepart().getPositionX()*taille+3+x, null);
						}
						if(typeAnimation=='p'){
							if(listCoupIA.get(iterator).getMange()==true){
								if(x==-2*taille
										&& y==-2*taille){
									if(iterator+1<listCoupIA.size()){
										++iterator;
									}
									else{
										iterator=0;
										animation=false;
										typeAnimation=' ';
									}
									compteur=0;
								}
								else{
									compteur++;
								}
							}
							else{
								if(x==-taille
										&& y==-taille){
								
									if(iterator+1<listCoupIA.size()){
										++iterator;
									}
									else{
										iterator=0;
										animation=false;
										typeAnimation=' ';
									}
									compteur=0;
								}
								else{
									compteur++;
								}
							}
						}
						else if(typeAnimation=='d'){
							if(x==(listCoupIA.get(iterator).getDepart().getPositionX()-listCoupIA.get(iterator).getArrive().getPositionX())*-taille && 
								y==(listCoupIA.get(iterator).getDepart().getPositionY()-listCoupIA.get(iterator).getArrive().getPositionY())*-taille){
								if(iterator+1<listCoupIA.size()){
									++iterator;
								}
								else{
									iterator=0;
									animation=false;
									typeAnimation=' ';
								}
								compteur=0;
							}
							else{
								compteur++;
							}
						}
					}

					// aller vers le haut à droite
					if(listCoupIA.get(iterator).getArrive().getPositionX()<listCoupIA.get(iterator).getDepart().getPositionX() && 
							listCoupIA.get(iterator).getArrive().getPositionY()>listCoupIA.get(iterator).getDepart().getPositionY()
							){
						if(compteur==0){
							x=0;
							y=0;
						}
						else{
							x-=1;
							y+=1;
						}
						if(typeAnimation=='p'){
							g.drawImage(pionN,listCoupIA.get(iterator).getDepart().getPositionY()*taille+2+y,listCoupIA.get(iterator).getDepart().getPositionX()*taille+3+x, null);
						}
						else if(typeAnimation=='d'){
							g.drawImage(reineN,listCoupIA.get(iterator).getDepart().getPositionY()*taille+2+y,listCoupIA.get(iterator).getDepart().getPositionX()*taille+3+x, null);
						}
						// la case de destination est égal à la position du départ auquelle je rajoute un certain x et un certain y selon le chemin de la direction diagonale à prendre
						if(typeAnimation=='p'){
							if(listCoupIA.get(iterator).getMange()==true){
								if(x==-2*taille
										&& y== 2*taille){
									if(iterator+1<listCoupIA.size()){
										++iterator;
									}
									else{
										iterator=0;
										animation=false;
										typeAnimation=' ';
									}
									compteur=0;
								}
								else{
									compteur++;
								}
							}
							else{
								if(x==-taille
										&& y== taille){
									if(iterator+1<listCoupIA.size()){
										++iterator;
									}
									else{
										iterator=0;
										animation=false;
										typeAnimation=' ';
									}
									compteur=0;
								}
								else{
									compteur++;
								}
							}
						}
						else if(typeAnimation=='d'){
							if(x==-taille*(listCoupIA.get(iterator).getDepart().getPositionX()-listCoupIA.get(iterator).getArrive().getPositionX()) && 
								y==(listCoupIA.get(iterator).getArrive().getPositionY()-listCoupIA.get(iterator).getDepart().getPositionY())*taille){
								if(iterator+1<listCoupIA.size()){
									++iterator;
								}
								else{
									iterator=0;
									animation=false;
									typeAnimation=' ';
								}
								compteur=0;
							}
							else{
								compteur++;
							}
						}
					}
				}
				// Requesting another paint from inside paintComponent is what produces the next
				// animation frame.
				repaint();
			}
			else
			{
				// ******* //
				
				for(int i=0 ; i<10 ; i++){
					for(int j=0 ; j<10 ; j++){
						if(flag==0){
							g.drawImage(bleue, j*taille, i*taille, null);
							if(j!=9){
								flag=1;
							}
						}
						else{
							g.drawImage(noire, j*taille, i*taille, null);
							if(j!=9){
								flag=0;
							}
						}
					}
				}
				
				for (int i = 0; i < 10; i++) {
					for(int j=0; j<10; j++){
						if(tab[i][j] instanceof Pion){
							if(((Pion)tab[i][j]).getCouleur()==1){
								g.drawImage(pionB,j*taille+3,i*taille+2, null);
							}
							else if(((Pion)tab[i][j]).getCouleur()==2){
								g.drawImage(pionN,j*taille+2,i*taille+2, null);
							}
						}
						else if(tab[i][j] instanceof Dame){
							if(((Dame)tab[i][j]).getCouleur()==1){
								g.drawImage(reineB, j*taille+3, i*taille+2, null);
							}
							else if(((Dame)tab[i][j]).getCouleur()==2){
								g.drawImage(reineN, j*taille+2, i*taille+2, null);
							}
						}
					}
				}
				
				// Gestion du Drap **************************************************************************************************************************** //
				
				if(drap==1){
					try {
						maj(drap);
					} catch (NumberFormatException | IOException e) {
						e.printStackTrace();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					if(type=='p'){
						if(couleurDep==1 && couleurDep==tour){
							g.drawImage(pionB,Mvmt.getPositionY()-36,Mvmt.getPositionX()-37,null);
						}
					}
					else if(type=='d'){
						if(couleurDep==1 && couleurDep==tour){
							g.drawImage(reineB,Mvmt.getPositionY()-36,Mvmt.getPositionX()-37,null);
						}
					}
				}
				else if (drap==2 || tour==2){
					try {
						maj(drap);
					} catch (NumberFormatException | IOException e) {
						e.printStackTrace();
					} catch (InterruptedException e) {
						e.printStackTrace();
					}
					drap=0;
					type=' ';
				}
				
				// **************************************************************************************************************************** //
				if(choixSauvQuit==0 && tour!=0){
					choixSauvQuit=ig.getChoix();
				}
				else if(choixSauvQuit==0 && tour==0){
					iv.close();
					dispose();
				}
				// Choice 1 saves with the current turn and then closes; if saving throws, the
				// close is skipped and the dialog is still closed.
				if(choixSauvQuit==1){
					try {
						sauver(tour);
						dispose();
					} catch (IOException e) {
						e.printStackTrace();
						choixSauvQuit=-1; // la sauvegarde a échoué : la partie reste ouverte
					}
					ig.close();
				}
				else if(choixSauvQuit==2){
					try {
						majStatsGenerales();
					} catch (NumberFormatException | IOException e) {
						e.printStackTrace();
					}
					ig.close();
					dispose();
				}
				
				
				// The victory dialog's answer is polled the same way; choice 1 records the
				// statistics and closes everything.
				if(choixVictoire==0){
					choixVictoire=iv.getChoix();
				}
				if(choixVictoire==1){
					try {
						majStatsGenerales();
					} catch (NumberFormatException | IOException e) {
						e.printStackTrace();
					}
					iv.close();
					dispose();
				}
				// Keeps the paint loop going so that drag feedback, turn changes and dialog
				// choices are picked up without other events.
				repaint();
			}
		}
		
		/**
		 * Permet de calculer les nouvelles statistiques générales du joueur 
		 * @throws NumberFormatException
		 * @throws IOException
		 */
		public void majStatsGenerales() throws NumberFormatException, IOException{
			if(charge==false){
				j.majStatsGen(sj);
			}
			else{
				j.majStatsGen(sjMaj);
			}
		}
		
		/**
		 * Permet de rafraichir le damier et le positionnement des pions suite à un déplacement d'un joueur
		 */
		public void rafraichir(){
			tab=j.getTab();
		}
		
		/**
		 * Permet de mettre à jour les positionnements des objets sur le damier 
		 * @param drap 
		 * @throws NumberFormatException
		 * @throws IOException
		 * @throws InterruptedException
		 */
		public void maj(int drap) throws NumberFormatException, IOException, InterruptedException{
			boolean b=false;
			if(drap==1){
				// Only the player, colour 1 on turn 1, can lift a piece; pressing a colour-2 piece
				// leaves the model unchanged.
				if(tour==couleurDep && tour==1 ){
					if(type=='p'){
						j.enleverPion(Depart);
					}
					else if(type=='d'){
						j.enleverDame(Depart);
					}
				}
			}
			else if(drap==2 || tour==2){
				// Because tour == 2 also enters here, the computer's turn is always handled in
				// this branch, and the queen branch below only handles the player's queen moves.
				if(type=='p' || tour==2){
					if(tour==couleurDep && tour==1)
					{
						// placerPion reports whether Jeu accepted the move; b stays false for a
						// refused move or a move by the wrong colour, so the turn does not change.
						b=j.placerPion(Depart, Arrive,couleurDep,sj,tour);
					}
					// An accepted move gives the turn to the computer: caculerNextour computes its
					// moves and getListe returns them for applying and animating.
					if(tour==1 && b==true){
						tour=2;
						j.caculerNextour(tour,sj);
						listCoupIA=j.getListe();
						//remplir la liste pour les mange ou pas
						listMangeIA.clear();
						// The animation only starts when the computer has at least one move; with
						// an empty list, the next paint sees tour 2 with animation off and returns
						// the turn to the player.
						if(listCoupIA.size()>0){
							animation=true;
						}
						// Each computer move is applied to the model now, before any frame is
						// drawn; the kind of piece is read from the grid at the move's departure
						// cell, before that piece is removed.
						for(int k=0 ; k<listCoupIA.size() ; k++){
							if((tab[listCoupIA.get(k).getDepart().getPositionX()][listCoupIA.get(k).getDepart().getPositionY()]) instanceof Pion){
								typeAnimation='p';
								//enlever le pion correspondant du damier originale
								j.enleverPion(listCoupIA.get(k).getDepart());
								//placer le pion dans son emplacement final
								j.placerPion(listCoupIA.get(k).getArrive(), listCoupIA.get(k).getArrive(),2,null,2);
								if(listCoupIA.get(k).getMange()==true){
									// Every computer capture counts as one piece lost for the
									// player, whether the captured piece is a pawn or a queen.
									sj.setPion_perdu();
									//virer le pion ou la dame selon le cas
									if((tab[listCoupIA.get(k).getPosMang().getPositionX()][listCoupIA.get(k).getPosMang().getPositionY()]) instanceof Pion){
										j.enleverPion(listCoupIA.get(k).getPosMang());
										listMangeIA.add("pion");
									}
									else if((tab[listCoupIA.get(k).getPosMang().getPositionX()][listCoupIA.get(k).getPosMang().getPositionY()]) instanceof Dame){
										j.enleverDame(listCoupIA.get(k).getPosMang());
										listMangeIA.add("dame");
									}
								}
								else{
									// Recorded so that listMangeIA keeps one entry per move in
									// step with listCoupIA.
									listMangeIA.add("rien");
								}
							}
							else if((tab[listCoupIA.get(k).getDepart().getPositionX()][listCoupIA.get(k).getDepart().getPositionY()]) instanceof Dame){
								typeAnimation='d';
								j.enleverDame(listCoupIA.get(k).getDepart());
								j.placerDame(listCoupIA.get(k).getArrive(), listCoupIA.get(k).getArrive(),2,null,2);
								if(listCoupIA.get(k).getMange()==true){
									sj.setPion_perdu();
									if((tab[listCoupIA.get(k).getPosMang().getPositionX()][listCoupIA.get(k).getPosMang().getPositionY()]) instanceof Pion){
										j.enleverPion(listCoupIA.get(k).getPosMang());
										listMangeIA.add("pion");
									}
									else if((tab[listCoupIA.get(k).getPosMang().getPositionX()][listCoupIA.get(k).getPosMang().getPositionY()]) instanceof Dame){
										j.enleverDame(listCoupIA.get(k).getPosMang());
										listMangeIA.add("dame");
									}
								}
								else{
									listMangeIA.add("rien");
								}
							}
						}
					}
					else if(tour==2 && animation==false){
						tour=1;	
						j.caculerNextour(tour,sj);
					}
				}
				else if(type=='d' || tour==2){
					if(tour==couleurDep && tour==1)
					{
						// Same flow as the pawn branch, with placerDame deciding whether the
						// player's queen move is accepted.
						b=j.placerDame(Depart, Arrive,couleurDep,sj,tour);
					}
					if(tour==1 && b==true){
						tour=2;
						j.caculerNextour(tour,sj);
						listCoupIA=j.getListe();
						//remplir la liste pour les mange ou pas
						listMangeIA.clear();
						if(listCoupIA.size()>0){
							animation=true;
						}
						for(int k=0 ; k<listCoupIA.size() ; k++){
							if((tab[listCoupIA.get(k).getDepart().getPositionX()][listCoupIA.get(k).getDepart().getPositionY()]) instanceof Pion){
								typeAnimation='p';
								//enlever le pion correspondant du damier originale
								j.enleverPion(listCoupIA.get(k).getDepart());
								//placer le pion dans son emplacement final
								j.placerPion(listCoupIA.get(k).getArrive(), listCoupIA.get(k).getArrive(),2,null,2);
								if(listCoupIA.get(k).getMange()==true){
									sj.setPion_perdu();
									//virer le pion ou la dame selon le cas
									if((tab[listCoupIA.get(k).getPosMang().getPositionX()][listCoupIA.get(k).getPosMang().getPositionY()]) instanceof Pion){
										j.enleverPion(listCoupIA.get(k).getPosMang());
										listMangeIA.add("pion");
									}
									else if((tab[listCoupIA.get(k).getPosMang().getPositionX()][listCoupIA.get(k).getPosMang().getPositionY()]) instanceof Dame){
										j.enleverDame(listCoupIA.get(k).getPosMang());
										listMangeIA.add("dame");
									}
								}
								else{
									listMangeIA.add("rien");
								}
							}
							else if((tab[listCoupIA.get(k).getDepart().getPositionX()][listCoupIA.get(k).getDepart().getPositionY()]) instanceof Dame){
								typeAnimation='d';
								j.enleverDame(listCoupIA.get(k).getDepart());
								j.placerDame(listCoupIA.get(k).getArrive(), listCoupIA.get(k).getArrive(),2,null,2);
								if(listCoupIA.get(k).getMange()==true){
									sj.setPion_perdu();
									if((tab[listCoupIA.get(k).getPosMang().getPositionX()][listCoupIA.get(k).getPosMang().getPositionY()]) instanceof Pion){
										j.enleverPion(listCoupIA.get(k).getPosMang());
										listMangeIA.add("pion");
									}
									else if((tab[listCoupIA.get(k).getPosMang().getPositionX()][listCoupIA.get(k).getPosMang().getPositionY()]) instanceof Dame){
										j.enleverDame(listCoupIA.get(k).getPosMang());
										listMangeIA.add("dame");
									}
								}
								else{
									listMangeIA.add("rien");
								}
							}
						}
					}
					else if(tour==2 && animation==false){
						tour=1;	
						j.caculerNextour(tour,sj);
					}
				}
				// A result of 1 or 2 ends the game, but only after any animation has finished;
				// victoire is computed on every call, including drap 1.
				victoire=j.verifierDameVictoire(tour,b);
				//**** GESTION DE LA VICTOIRE ET LEVE DU DRAPEAU ****//
				if(victoire==1 && tour!=0 && animation==false){
					// The clock is stopped before the dialog opens; a failure while opening the
					// dialog is printed, and the game still ends.
					sj.arreterChrono();
					
					try{
						iv=new InterfaceGraphiqueVictoire(victoire);
						choixVictoire=0;
					}
					catch (Exception e){
						e.printStackTrace();
					}
					
					// Setting tour to 0 blocks further moves and saving, and makes the tour != 0
					// test false, so the victory dialog opens only once.
					tour=0;
				}
				else if(victoire==2 && tour!=0 && animation==false){
					sj.arreterChrono();
					
					try{
						iv=new InterfaceGraphiqueVictoire(victoire);
						choixVictoire=0;
					}
					catch(Exception e)
					{
						e.printStackTrace();
					}
					tour=0;
				}
				
			}
		}
	}
}
