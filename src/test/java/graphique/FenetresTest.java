/*
 * Opens each window of the graphical interface directly, drives it by dispatching synthetic button
 * events, and checks the texts it shows, whether it gets disposed, the choice it records and the
 * files it leaves under save/. The helpers work as one chain: textes gathers every label and
 * button text, fenetre uses it to pick a showing frame, trouver searches the component tree
 * depth-first, cliquer fires an event on the button trouver returns, and attendre polls a
 * condition for actions that finish later. Each test starts with an empty save/ and ends with
 * every window disposed.
 */
package graphique;

import static org.junit.Assert.*;

import java.awt.Component;
import java.awt.Container;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.awt.event.WindowEvent;
import java.io.File;
import java.io.FileWriter;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.AbstractButton;
import javax.swing.JLabel;
import javax.swing.JTextArea;

import org.junit.After;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;

import jeu.Jeu;
import jeu.JeuTest;
import outils.Stats_g;

// Chaque fenêtre, ouverte comme le menu l'ouvre (sous xvfb-run)
public class FenetresTest {

	// MouseEvent s'initialise avant toute fenêtre : initialisé plus tard depuis ce fil, il peut bloquer le fil X
	@BeforeClass
	public static void initialiserMouseEvent() throws ClassNotFoundException {
		// Class.forName loads and initializes the class on the test thread, before any frame
		// exists.
		Class.forName("java.awt.event.MouseEvent");
	}

	@Before
	public void sansSauvegarde() {
		// With no save files, Charger finds nothing to load and the statistics counters start from
		// what the test itself creates.
		JeuTest.viderSauvegardes();
	}

	@After
	public void fermerTout() {
		// Disposed frames stop showing, so fenetre, which keeps only showing frames, cannot pick
		// up a window left by an earlier test.
		for(Window w : Window.getWindows()) {
			w.dispose();
		}
	}

	// la dernière fenêtre affichée qui montre ce texte
	private Frame fenetre(String texte) {
		Frame trouvee = null;
		// The last match in Frame.getFrames order is kept, not the first, because several open
		// frames can show the same text.
		for(Frame f : Frame.getFrames()) {
			if(f.isShowing() && textes(f).contains(texte)) {
				trouvee = f;
			}
		}
		assertNotNull("aucune fenêtre ne montre " + texte, trouvee);
		return trouvee;
	}

	private List<String> textes(Container c) {
		List<String> l = new ArrayList<String>();
		for(Component co : c.getComponents()) {
			if(co instanceof JLabel) {
				l.add(((JLabel) co).getText());
			}
			else if(co instanceof AbstractButton) {
				l.add(((AbstractButton) co).getText());
			}
			// A button is also a Container, so after its text is taken its children are searched
			// too; the list can hold duplicates.
			if(co instanceof Container) {
				l.addAll(textes((Container) co));
			}
		}
		return l;
	}

	private Component trouver(Container c, Class<?> type, String texte) {
		for(Component co : c.getComponents()) {
			// With texte null the first component of that type matches; otherwise it must be an
			// AbstractButton whose text is exactly texte, so a label with the same text never
			// matches.
			if(type.isInstance(co) && (texte == null || (co instanceof AbstractButton && texte.equals(((AbstractButton) co).getText())))) {
				return co;
			}
			Component dedans = co instanceof Container ? trouver((Container) co, type, texte) : null;
			if(dedans != null) {
				return dedans;
			}
		}
		return null;
	}

	private void cliquer(Frame f, String bouton) {
		Component b = trouver(f, AbstractButton.class, bouton);
		// Only a MOUSE_RELEASED event is sent, at 5,5 with one click of button 1; if no button has
		// that text, b is null and the test fails with a NullPointerException.
		b.dispatchEvent(new MouseEvent(b, MouseEvent.MOUSE_RELEASED, 0, 0, 5, 5, 1, false, MouseEvent.BUTTON1));
	}

	private void attendre(String quoi, BooleanSupplier condition) throws InterruptedException {
		// At most 100 polls of 50 ms each, about five seconds, then the condition is evaluated
		// once more for the assertion.
		for(int i = 0; i < 100 && !condition.getAsBoolean(); i++) {
			Thread.sleep(50);
		}
		assertTrue(quoi, condition.getAsBoolean());
	}

	@Test
	public void menuSixBoutons() throws Exception {
		new InterfaceGraphiqueMenu();
		List<String> t = textes(fenetre("MENU"));
		for(String b : new String[] {"Nouvelle partie", "Charger", "Statistiques", "Règles", "A Propos", "Quitter"}) {
			assertTrue(b, t.contains(b));
		}
	}

	@Test
	public void reglesChaqueBoutonMontreSonTexte() throws Exception {
		new InterfaceGraphiqueRegle();
		Frame f = fenetre("REGLES DU JEU");
		JTextArea texte = (JTextArea) trouver(f, JTextArea.class, null);
		List<String> vus = new ArrayList<String>();
		for(String b : new String[] {"Général", "Mise en Place", "Déplacement", "Prise", "Promotion", "Dame", "Fin de Partie"}) {
			cliquer(f, b);
			// Each rules button must show a text that is not empty and differs from every text
			// shown before it.
			assertFalse(b, texte.getText().isEmpty() || vus.contains(texte.getText()));
			vus.add(texte.getText());
		}
		// Index 3 is the fourth button clicked, "Prise".
		assertTrue(vus.get(3).contains("prise est obligatoire"));
		cliquer(f, "Retour");
		// isDisplayable false means Retour disposed the frame instead of only hiding it.
		assertFalse(f.isDisplayable());
	}

	@Test
	public void aProposEtRetour() throws Exception {
		new InterfaceGraphiqueAPropos();
		Frame f = fenetre("A PROPOS");
		cliquer(f, "Retour");
		assertFalse(f.isDisplayable());
	}

	@Test
	public void statistiquesLuesPuisRaz() throws Exception {
		new Jeu();
		new InterfaceGraphiqueStats();
		Frame f = fenetre("STATISTIQUES");
		List<String> t = textes(f);
		// A single Jeu created on an empty save/ must give a zero play time, a label reading
		// exactly "1" and the ratio "0.0".
		assertTrue(t.toString(), t.contains("0j 0h 0m 0s") && t.contains("1") && t.contains("0.0"));
		cliquer(f, "RAZ");
		// RAZ is checked through a new Stats_g rather than the window's labels.
		assertEquals(0, new Stats_g().getPlay_game());
		cliquer(f, "Retour");
		assertFalse(f.isDisplayable());
	}

	@Test
	public void chargerSansSauvegarde() throws Exception {
		new InterfaceGraphiqueMenu();
		cliquer(fenetre("MENU"), "Charger");
		Frame f = fenetre("Aucune sauvegarde disponible");
		cliquer(f, "OK");
		assertFalse(f.isDisplayable());
	}

	@Test
	public void partieSauvegardee() throws Exception {
		new InterfaceGraphiqueConfirmationSauvegarde();
		Frame f = fenetre("Partie Sauvegardée");
		cliquer(f, "OK");
		assertFalse(f.isDisplayable());
	}

	@Test
	public void sauvegarderOuiNon() throws Exception {
		InterfaceGarphiqueSauvegardeQuitter ig = new InterfaceGarphiqueSauvegardeQuitter();
		Frame f = fenetre("Sauvegarder ?");
		cliquer(f, "NON");
		// NON records choice 2 and OUI records choice 1.
		assertEquals(2, ig.getChoix());
		cliquer(f, "OUI");
		assertEquals(1, ig.getChoix());
	}

	@Test
	public void victoireEtDefaite() throws Exception {
		InterfaceGraphiqueVictoire v = new InterfaceGraphiqueVictoire(1);
		cliquer(fenetre("VICTOIRE"), "Quitter");
		assertEquals(1, v.getChoix());
		// The constructor argument picks the title: 1 shows VICTOIRE, 2 shows DEFAITE.
		new InterfaceGraphiqueVictoire(2);
		fenetre("DEFAITE");
	}

	@Test
	public void nouvellePartieSauvegarderPuisFermer() throws Exception {
		new InterfaceGraphiqueMenu();
		cliquer(fenetre("MENU"), "Nouvelle partie");
		Frame f = fenetre("Sauvegarder");
		assertNotNull(trouver(f, InterfaceGraphiqueJeu.PanelDamier.class, null));
		assertEquals(1, new Stats_g().getPlay_game());

		cliquer(f, "Sauvegarder");
		assertTrue(new File("save/save.txt").exists() && new File("save/stats_partie.txt").exists());
		cliquer(fenetre("Partie Sauvegardée"), "OK");

		// la case de fermeture ajoute le temps joué aux statistiques générales
		new File("save/stats_generales.txt").delete();
		f.dispatchEvent(new WindowEvent(f, WindowEvent.WINDOW_CLOSING));
		assertFalse(f.isDisplayable());
		assertTrue(new File("save/stats_generales.txt").exists());
	}

	@Test
	public void chargerPartiePuisQuitterEnSauvegardant() throws Exception {
		new Jeu().sauvegarder(1);
		FileWriter stats = new FileWriter("save/stats_partie.txt");
		// The lines are hours, minutes, seconds, moves played, pieces won and pieces lost, so the
		// game resumes at 0h 5m 0s with 3 moves.
		stats.write("0\n5\n0\n3\n1\n2\n");
		stats.close();
		new InterfaceGraphiqueMenu();
		cliquer(fenetre("MENU"), "Charger");
		Frame f = fenetre("Sauvegarder");
		attendre("temps repris de la sauvegarde", () -> textes(f).contains("3") && textes(f).toString().contains("0h 5m"));

		// With save.txt removed, its presence after OUI shows that this path wrote the save.
		new File("save/save.txt").delete();
		cliquer(f, "Quitter");
		cliquer(fenetre("Sauvegarder ?"), "OUI");
		attendre("la partie se ferme", () -> !f.isDisplayable());
		assertTrue(new File("save/save.txt").exists());
	}
}
