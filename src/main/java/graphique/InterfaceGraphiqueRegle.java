/*
 * Builds and shows a rules window for a draughts game. The constructor creates a JFrame, makes
 * this panel its content pane, and lays out a title on top, a column of rule buttons on the left
 * and a transparent scrolling text area, then shows the frame. Each rule button's mouse-release
 * listener stores a number in choix and replaces the displayed text. paintComponent draws the
 * background image over the whole panel, then reads choix to call setTrue on the matching button
 * and setFalse on every other rule button, so choix is the only state linking the listeners to the
 * painting. The Retour button and the window's close box both dispose the frame.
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
import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.ScrollPaneConstants;

import outils.Bouton;

// Classe qui affiche la fenêtre qui permet d'afficher les règles du jeu

public class InterfaceGraphiqueRegle extends JPanel {
        
        /**
         * Frame owned by this panel; it is created in the constructor and disposed by Retour or by
         * the close box, and nothing here reopens it afterwards.
         */
        private JFrame fen;
        /**
         * panel1 holds only the title and is placed NORTH; panel2 stacks the eight buttons
         * vertically and is placed WEST.
         */
        private JPanel panel1, panel2;
        private Bouton bouton_retour, bouton_gen,bouton_debut, bouton_deplacement, bouton_prise, bouton_promotion, bouton_dame,bouton_fin;
        private JLabel regle;
        /**
         * Loaded once in the constructor and drawn stretched to the panel's full size on every
         * paint.
         */
        private BufferedImage image_fond_stats;
        /**
         * Reused for each of the three icon sizes, so after the constructor it holds only the last
         * one loaded.
         */
        private Image icon;
        /**
         * Reused font slot: 42 points for the title, 32 for every button, then 28 for the rules
         * text.
         */
        private Font f;
        private JTextArea text; // Différentes textes des règles
        private JScrollPane scroll; // Scroll pour l'affichage des textes
        /**
         * 0 means no rule chosen yet; 1 to 7 follow the button order from Général to Fin de
         * Partie, and paintComponent has no branch for any other value.
         */
        private int choix; // Selon le choix du bouton, on affiche un texte différent
        /**
         * Passed to setIconImages and holds the 16, 32 and 64 pixel versions of the icon.
         */
        private List<Image> li;
        
        /**
         * All the work happens here, so constructing the object opens the window. It throws when
         * an image resource cannot be read: ImageIO.read throws IllegalArgumentException if
         * getResource finds nothing and returns null, and IOException if the file cannot be
         * decoded.
         */
        public InterfaceGraphiqueRegle() throws Exception {
                
                // On instancie tous les composants
                fen = new JFrame(" JEU DE DAMES ");
                panel1 = new JPanel();
                panel2 = new JPanel();
                regle = new JLabel("REGLES DU JEU");
                bouton_retour = new Bouton("Retour");
                bouton_gen = new Bouton("Général");
                bouton_debut = new Bouton("Mise en Place");
                bouton_deplacement = new Bouton("Déplacement");
                bouton_prise = new Bouton("Prise");
                bouton_promotion = new Bouton("Promotion");             
                bouton_dame = new Bouton("Dame");
                bouton_fin = new Bouton("Fin de Partie");
                // Starts empty; while choix is 0, paintComponent fills it with the invitation
                // text.
                text = new JTextArea("");
                scroll = new JScrollPane(text);
                // The path is relative, so getResource resolves it inside the graphique package's
                // resource folder.
                image_fond_stats = ImageIO.read(getClass().getResource("images/Image_fond_menu.jpg"));
                // Starting at 0 makes each paint write the invitation text and set every rule
                // button false until a rule is chosen.
                choix=0;

                // On définit le panel comme content pane de la fenêtre
                fen.setContentPane(this);
                
                //On définit les icônes de la fenêtre
                li=new ArrayList<>();
                icon=ImageIO.read(getClass().getResource("icones/icon16.png"));
                li.add(icon);
                icon=ImageIO.read(getClass().getResource("icones/icon32.png"));
                li.add(icon);
                icon=ImageIO.read(getClass().getResource("icones/icon64.png"));
                li.add(icon);
                // Supplying several sizes lets the platform pick the closest one for the title bar
                // and the task bar.
                fen.setIconImages(li);
                
                // Mise en forme des différents composants
                panel1.setLayout(new BoxLayout(panel1, BoxLayout.Y_AXIS));
                panel1.setOpaque(false);
                // Empty borders only add margins; because both panels are non-opaque, the
                // background image shows through them.
                panel1.setBorder(BorderFactory.createEmptyBorder(40, 100, 50, 100));
                
                panel2.setLayout(new BoxLayout(panel2, BoxLayout.Y_AXIS));
                panel2.setOpaque(false);
                panel2.setBorder(BorderFactory.createEmptyBorder(1, 1, 50, 60));
                
                regle.setForeground(Color.WHITE);
                // Centre alignment in a Y_AXIS BoxLayout centres the label horizontally within
                // panel1.
                regle.setAlignmentX(Component.CENTER_ALIGNMENT);
                regle.setAlignmentY(Component.CENTER_ALIGNMENT);
                f = new Font("Calibri", Font.PLAIN, 42);                
                regle.setFont(f);
                panel1.add(regle);
                
                bouton_gen.setAlignmentX(Component.CENTER_ALIGNMENT);
                bouton_gen.setAlignmentY(Component.CENTER_ALIGNMENT);
                // BoxLayout stretches a child up to its maximum size, so setting maximum, minimum
                // and preferred sizes all to 250 by 70 keeps each button at exactly that size; the
                // same three calls repeat for every button below.
                bouton_gen.setMaximumSize(new Dimension(250,70));
                bouton_gen.setMinimumSize(new Dimension(250,70));
                bouton_gen.setPreferredSize(new Dimension(250,70));
                // This 32-point font is created once here and shared by every later button.
                f = new Font("Calibri", Font.PLAIN, 32);                
                bouton_gen.setFont(f);
                panel2.add(bouton_gen);
                
                bouton_debut.setAlignmentX(Component.CENTER_ALIGNMENT);
                bouton_debut.setAlignmentY(Component.CENTER_ALIGNMENT);
                bouton_debut.setMaximumSize(new Dimension(250,70));
                bouton_debut.setMinimumSize(new Dimension(250,70));
                bouton_debut.setPreferredSize(new Dimension(250,70));
                bouton_debut.setFont(f);
                panel2.add(bouton_debut);
                
                bouton_deplacement.setAlignmentX(Component.CENTER_ALIGNMENT);
                bouton_deplacement.setAlignmentY(Component.CENTER_ALIGNMENT);
                bouton_deplacement.setMaximumSize(new Dimension(250,70));
                bouton_deplacement.setMinimumSize(new Dimension(250,70));
                bouton_deplacement.setPreferredSize(new Dimension(250,70));
                bouton_deplacement.setFont(f);
                panel2.add(bouton_deplacement);
                
                bouton_prise.setAlignmentX(Component.CENTER_ALIGNMENT);
                bouton_prise.setAlignmentY(Component.CENTER_ALIGNMENT);
                bouton_prise.setMaximumSize(new Dimension(250,70));
                bouton_prise.setMinimumSize(new Dimension(250,70));
                bouton_prise.setPreferredSize(new Dimension(250,70));
                bouton_prise.setFont(f);
                panel2.add(bouton_prise);
                
                bouton_promotion.setAlignmentX(Component.CENTER_ALIGNMENT);
                bouton_promotion.setAlignmentY(Component.CENTER_ALIGNMENT);
                bouton_promotion.setMaximumSize(new Dimension(250,70));
                bouton_promotion.setMinimumSize(new Dimension(250,70));
                bouton_promotion.setPreferredSize(new Dimension(250,70));  
                bouton_promotion.setFont(f);
                panel2.add(bouton_promotion);
                
                bouton_dame.setAlignmentX(Component.CENTER_ALIGNMENT);
                bouton_dame.setAlignmentY(Component.CENTER_ALIGNMENT);
                bouton_dame.setMaximumSize(new Dimension(250,70));
                bouton_dame.setMinimumSize(new Dimension(250,70));
                bouton_dame.setPreferredSize(new Dimension(250,70));
                bouton_dame.setFont(f);
                panel2.add(bouton_dame);
                
                bouton_fin.setAlignmentX(Component.CENTER_ALIGNMENT);
                bouton_fin.setAlignmentY(Component.CENTER_ALIGNMENT);
                bouton_fin.setMaximumSize(new Dimension(250,70));
                bouton_fin.setMinimumSize(new Dimension(250,70));
                bouton_fin.setPreferredSize(new Dimension(250,70));
                bouton_fin.setFont(f);
                panel2.add(bouton_fin);
                
                bouton_retour.setAlignmentX(Component.CENTER_ALIGNMENT);
                bouton_retour.setAlignmentY(Component.CENTER_ALIGNMENT);
                bouton_retour.setMaximumSize(new Dimension(250,70));
                bouton_retour.setMinimumSize(new Dimension(250,70));
                bouton_retour.setPreferredSize(new Dimension(250,70));
                bouton_retour.setFont(f);
                // Retour is added last, so it sits below the seven rule buttons; it has no choix
                // value and paintComponent never changes its state.
                panel2.add(bouton_retour);
                
                // On ajoute le scroll pour le texte
                text.setForeground(Color.white);
                f = new Font("Calibri", Font.PLAIN, 28);                
                text.setFont(f);
                // Wrapping at word boundaries, together with the horizontal scroll bar set to
                // never show, keeps long rule lines within the 720-pixel width, so only vertical
                // scrolling is needed.
                text.setLineWrap(true);
                text.setWrapStyleWord(true);
                // These explicit bounds place the scroll pane. It is added before the BorderLayout
                // is installed, so that layout never registers it in a region and leaves these
                // bounds alone; adding it after setLayout with no constraint would put it in
                // CENTER instead.
                scroll.setSize(720, 250);
                scroll.setLocation(300, 110);
                scroll.setOpaque(false);
                // The scroll pane, its viewport and the text area are all made non-opaque, so the
                // white text is drawn over the panel's background image rather than over a plain
                // fill.
                scroll.getViewport().setOpaque(false);
                ((JComponent) scroll.getViewport().getView()).setOpaque(false);
                scroll.setBorder(null);
                // The vertical bar appears only when the chosen rule text is taller than the
                // 250-pixel pane.
                scroll.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
                scroll.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
                fen.add(scroll);

                // On ajoute les panels à la fenêtre
                Container tmp = fen.getContentPane();
                // Replaces the panel's default layout; panel1 and panel2 are the only components
                // given a region in it.
                tmp.setLayout(new BorderLayout());
                tmp.add(panel1, BorderLayout.NORTH);
                tmp.add(panel2, BorderLayout.WEST);
                
                // Le bouton Retour referme l'affichage des règles
                bouton_retour.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseReleased(MouseEvent e) {
                        // Disposing releases only this frame; no other window is touched here.
                        fen.dispose();
                    }
                });
                
                // On détecte le choix de l'utilisateur pour afficher lez bonnes règles
                bouton_gen.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseReleased(MouseEvent e) {
                        // Every rule listener follows the same pattern: store the rule number for
                        // paintComponent, replace the text, then set the caret to 0.
                        choix=1;
                        text.setText("");
                        text.setText("Le jeu de dames est un jeu de société pour deux joueurs.\nLe but est de capturer ou immobiliser les pièces de son adversaire.");
                        // Moving the caret to 0 scrolls the view back to the top, so a new text is
                        // not shown from a scrolled-down position left over from a longer one.
                        text.setCaretPosition(0);
                    }
                });
                
                bouton_debut.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseReleased(MouseEvent e) {
                        // 2 marks Mise en Place; on the next paint, bouton_debut gets setTrue and
                        // the six other rule buttons get setFalse.
                        choix=2;
                        text.setText("");
                        text.setText("Nous disposons d’un damier de 100 cases (10x10 cases)."
                                + "\nIl possède 2 couleurs alternées qui le noir et le bleu."
                                + "\nChaque joueur a 20 pions (l’un a des pions noirs et l’autre des pions bleus)."
                                + "\nLe damier est disposé de telle sorte que la case en bas à gauche soit de couleur noire."
                                + "\nLes joueurs sont face à face et disposent leurs pions sur les cases noires."
                                + "\nIl y a donc deux lignes sans pion qui séparent les 2 camps au début de la partie."
                                + "\nCe sont les bleus qui commencent.");
                        text.setCaretPosition(0);
                    }
                });
                
                bouton_deplacement.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseReleased(MouseEvent e) {
                        // 3 marks Déplacement; the number must match the choix==3 branch in
                        // paintComponent, or the wrong button would be marked.
                        choix=3;
                        text.setText("");
                        text.setText("Les pions se déplacent sur les diagonales, du joueur vers le joueur adverse."
                                + "\nIls ne se déplacent que d'une case à la fois sauf lorsqu'il y a une prise (cf. prise) ou que l'on déplace une dame (cf.dame).");
                        text.setCaretPosition(0);
                    }
                });
                
                bouton_prise.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseReleased(MouseEvent e) {
                        // 4 marks Prise, which paintComponent maps to bouton_prise.
                        choix=4;
                        text.setText("");
                        text.setText("La prise est obligatoire et s'effectue aussi bien vers l'avant que vers l'arrière."
                                + "\nLorsqu'une case voisine sur la diagonale est occupée par un pion du joueur adverse, et qu'il y a une case libre derrière, ce pion doit être sauté. Il est ainsi pris et supprimé du jeu."
                                + "\nLe pion déplacé peut capturer plusieurs pions à partir du moment où il peut être posé sur le damier entre deux prises."
                                + "\nLa prise la plus grande est obligatoire.");
                        text.setCaretPosition(0);
                    }
                });
                
                bouton_promotion.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseReleased(MouseEvent e) {
                        // 5 marks Promotion, which paintComponent maps to bouton_promotion.
                        choix=5;
                        text.setText("");
                        text.setText("La promotion a lieu lorsqu’un pion atteint la dernière rangée : celui-ci devient alors automatiquement une dame."
                                + " Toutefois, si un pion vient à passer au-dessus de la dernière rangée"
                                + " au cours d'une prise multiple, il ne devient une dame que s'il finit la rafle sur une case de promotion.");
                        text.setCaretPosition(0);
                    }
                });
                
                bouton_dame.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseReleased(MouseEvent e) {
                        // 6 marks Dame, which paintComponent maps to bouton_dame.
                        choix=6;
                        text.setText("");
                        text.setText("La dame peut se déplacer dans tous les sens à partir du moment où elle suit les diagonales."
                        + "\nLa dame prend comme le pion mais a l'avantage de pouvoir franchir plusieurs cases vides."
                        + "\nLors d'une prise multiple, il est interdit de retirer les pièces prises au fur et à mesure de la rafle."
                        + "\nIl faut les enlever, dans l'ordre de la prise, une fois la dame posée."
                        + "\nEnfin, la dame peut s'arrêter, après sa dernière prise, sur la case de son choix, si bien sûr elle dispose de plusieurs cases libres.");
                        text.setCaretPosition(0);
                    }
                });
                
                bouton_fin.addMouseListener(new MouseAdapter() {
                    @Override
                    public void mouseReleased(MouseEvent e) {
                        // 7 marks Fin de Partie, the highest value paintComponent handles.
                        choix=7;
                        text.setText("");
                        text.setText("Le joueur a perdu la partie lorsqu'il ne lui reste plus aucune pièce en jeu, ou bien,"
                                + " si c'est à lui de jouer, lorsque toutes ses pièces sont bloquées, c'est-à-dire dans l'impossibilité de prendre ou de se déplacer.");
                        text.setCaretPosition(0);
                    }
                    });
                
                // On finalise la fenêtre
                fen.pack(); // On ajuste la fenêtre à ses composants
                // Setting a fixed size right after pack replaces the packed size, so the scroll
                // pane's absolute bounds are placed within this 1105 by 828 window.
                fen.setSize(1105, 828); // Taille de la fenêtre
                fen.setResizable(false); // On ne peut pas changer la taille de la fenêtre
                fen.setVisible(true); // On rend la fenêtre visible
                fen.setLocationRelativeTo(null); // On centre la fenêtre au milieu de l'écran
                // JFrame's default close action only hides the window, so this listener disposes
                // it, as Retour does.
                fen.addWindowListener(new WindowAdapter() {
                        @Override
                        public void windowClosing(WindowEvent e) {
                                fen.dispose();
                        }
                });
        }
        
        /**
         * Paints the background, then syncs the button states with choix. For example, after Prise
         * is clicked, choix is 4, so only bouton_prise gets setTrue and the other six rule buttons
         * get setFalse; Retour is never changed here.
         */
        @Override
        protected void paintComponent(Graphics g) {
            super.paintComponent(g);
            
            // fond de la fenêtre de texte
            Graphics2D g2=(Graphics2D) g;
            // Drawing to getWidth and getHeight stretches the image to fill the panel; Swing
            // paints the child components after paintComponent, so they appear on top of it.
            g2.drawImage(image_fond_stats, 0, 0, getWidth(), getHeight(), this);
                        
            // Selon l'élément affiché, on modifie l'activation des boutons
            if (choix==0)
            {
                text.setText("");
                text.setText("Selectionner une règle à afficher");
                text.setCaretPosition(0);
                bouton_gen.setFalse();
                bouton_debut.setFalse();
                bouton_deplacement.setFalse();
                bouton_prise.setFalse();
                bouton_promotion.setFalse();
                bouton_dame.setFalse();
                bouton_fin.setFalse();
            } else if (choix==1)
            {
                // Each non-zero branch calls setTrue on exactly one of the seven rule buttons, the
                // one whose listener stored that number.
                bouton_gen.setTrue();
                bouton_debut.setFalse();
                bouton_deplacement.setFalse();
                bouton_prise.setFalse();
                bouton_promotion.setFalse();
                bouton_dame.setFalse();
                bouton_fin.setFalse();
            } else if (choix==2)
            {
                bouton_gen.setFalse();
                bouton_debut.setTrue();
                bouton_deplacement.setFalse();
                bouton_prise.setFalse();
                bouton_promotion.setFalse();
                bouton_dame.setFalse();
                bouton_fin.setFalse();
            } else if (choix==3)
            {
                bouton_gen.setFalse();
                bouton_debut.setFalse();
                bouton_deplacement.setTrue();
                bouton_prise.setFalse();
                bouton_promotion.setFalse();
                bouton_dame.setFalse();
                bouton_fin.setFalse();
            } else if (choix==4)
            {
                bouton_gen.setFalse();
                bouton_debut.setFalse();
                bouton_deplacement.setFalse();
                bouton_prise.setTrue();
                bouton_promotion.setFalse();
                bouton_dame.setFalse();
                bouton_fin.setFalse();
            } else if (choix==5)
            {
                bouton_gen.setFalse();
                bouton_debut.setFalse();
                bouton_deplacement.setFalse();
                bouton_prise.setFalse();
                bouton_promotion.setTrue();
                bouton_dame.setFalse();
                bouton_fin.setFalse();
            } else if (choix==6)
            {
                bouton_gen.setFalse();
                bouton_debut.setFalse();
                bouton_deplacement.setFalse();
                bouton_prise.setFalse();
                bouton_promotion.setFalse();
                bouton_dame.setTrue();
                bouton_fin.setFalse();
            } else if (choix==7)
            {
                bouton_gen.setFalse();
                bouton_debut.setFalse();
                bouton_deplacement.setFalse();
                bouton_prise.setFalse();
                bouton_promotion.setFalse();
                bouton_dame.setFalse();
                bouton_fin.setTrue();
            }
            
            // Calling repaint from inside paintComponent schedules another paint, so this method
            // keeps running while the window is shown, reapplying the button states each time.
            repaint();
        }
        }
