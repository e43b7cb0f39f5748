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

// Class qui correspond à la fenêtre qui apparait quand l'utilisateur souhaite charger
// une parie sans en avoir au préalable sauvegardé une

public class InterfaceGraphiquePasDeSauvegarde extends JPanel {
    
    private JFrame fen; // La fenêtre
    private JPanel panel1, panel2;
    private JLabel confirmation;
    private Bouton bouton_ok;
    private BufferedImage image_fond_sauv;
    private Image icon;
    private Font f;
    private List<Image> li;
        
    public InterfaceGraphiquePasDeSauvegarde() throws IOException {     
        
        // On instancie tous les composants
        fen = new JFrame(" JEU DE DAMES ");
        panel1 = new JPanel();
        panel2 = new JPanel();
        confirmation = new JLabel("Aucune sauvegarde disponible");
        bouton_ok = new Bouton("OK");
        image_fond_sauv = ImageIO.read(getClass().getResource("images/Image_fond_sauv.jpg"));
        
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
        fen.setIconImages(li);
        
        // Mise en forme des différents composants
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
        
        bouton_ok.setAlignmentX(Component.CENTER_ALIGNMENT);
        bouton_ok.setAlignmentY(Component.CENTER_ALIGNMENT);
        bouton_ok.setMaximumSize(new Dimension(150,70));
        bouton_ok.setMinimumSize(new Dimension(150,70));
        bouton_ok.setPreferredSize(new Dimension(150,70));
        f = new Font("Calibri", Font.PLAIN, 32);                
        bouton_ok.setFont(f);
        panel2.add(bouton_ok);
        
        // On ajoute les panel à la fenêtre
        Container tmp = fen.getContentPane();
        tmp.setLayout(new BorderLayout());
        tmp.add(panel1, BorderLayout.NORTH);
        tmp.add(panel2, BorderLayout.SOUTH);
        
        
        // Lorsque l'on appuis sur OK, on ferme la fenêtre
        bouton_ok.addMouseListener(new MouseAdapter() {
            @Override
            public void mouseReleased(MouseEvent e) {
                fen.dispose();
            }
        });
        
        // On finalise la fenêtre
        fen.pack(); // On ajuste la fenêtre à ses composants
        fen.setSize(600, 200); // Taille de la fenêtre
        fen.setResizable(false); // On ne peut pas changer la taille de la fenêtre
        fen.setVisible(true); // On rend la fenêtre visible
        fen.setLocationRelativeTo(null); // On centre la fenêtre au milieu de l'écran
        
        fen.addWindowListener(new WindowAdapter() {
            @Override
            public void windowClosing(WindowEvent e) {
                fen.dispose();
            }
        });

    }
    
    @Override
    protected void paintComponent(Graphics g) {
        super.paintComponent(g);
        
        // On dessine l'image de fond
        Graphics2D g2=(Graphics2D) g;
        g2.drawImage(image_fond_sauv, 0, 0, getWidth(), getHeight(), this);
    } 
}
