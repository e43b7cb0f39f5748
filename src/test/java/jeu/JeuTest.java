package jeu;

import static org.junit.Assert.*;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import org.junit.Before;
import org.junit.Test;

import outils.Coup;
import outils.Dame;
import outils.Pion;
import outils.Plateau;
import outils.Position;
import outils.Stats_jeu;

// Les règles, par les appels que fait la fenêtre du jeu
public class JeuTest {
	private Jeu j;
	private Stats_jeu sj;
	private Object[][] tab;

	// chaque test part sans fichier dans save/ (les tests tournent dans target/)
	public static void viderSauvegardes() {
		// listFiles returns null when save/ does not exist. The path is relative to the working
		// directory.
		File[] fichiers = new File("save").listFiles();
		if(fichiers != null) {
			for(File f : fichiers) {
				f.delete();
			}
		}
	}

	@Before
	public void nouvellePartie() throws IOException {
		viderSauvegardes();
		j = new Jeu();
		sj = new Stats_jeu();
		tab = j.getTab();
	}

	// vide le damier, pose les pièces "ligne,colonne,p1" ... puis calcule les coups du joueur
	private void poser(String pieces) {
		for(Object[] ligne : tab) {
			Arrays.fill(ligne, null);
		}
		for(String p : pieces.split(" ")) {
			String[] c = p.split(",");
			// The format is "x,y,pN" or "x,y,dN". 'p' gives a pawn, anything else a Dame, and N is
			// the colour digit. For example, "6,3,p1" is a colour-1 pawn at row 6, column 3.
			int x = Integer.parseInt(c[0]), y = Integer.parseInt(c[1]), coul = c[2].charAt(1) - '0';
			tab[x][y] = c[2].charAt(0) == 'p' ? new Pion(coul, x, y) : new Dame(coul, x, y);
		}
		// The moves must be recomputed after posing, because placerPion and placerDame check
		// against this list.
		j.caculerNextour(1, sj);
	}

	// le joueur fait glisser sa pièce comme dans la fenêtre : elle quitte sa case, puis est posée
	private boolean jouer(int x1, int y1, int x2, int y2) {
		Position dep = new Position(x1, y1);
		// The piece type is read before the square is emptied.
		if(tab[x1][y1] instanceof Dame) {
			j.enleverDame(dep);
			return j.placerDame(dep, new Position(x2, y2), 1, sj, 1);
		}
		j.enleverPion(dep);
		return j.placerPion(dep, new Position(x2, y2), 1, sj, 1);
	}

	private int couleur(int x, int y) {
		return new Plateau(tab).getCouleurObjet(x, y);
	}

	// pondérations que l'ordinateur donne à chacun de ses coups, calculées comme dans jouerIA
	private List<Integer> ponderations() {
		// The depth-2 tree's root children are the computer's candidate moves, in the order the
		// weights are compared.
		DefaultMutableTreeNode racine = (DefaultMutableTreeNode) new CalculCoup().evaluer(new Plateau(tab), 2).getModel().getRoot();
		new IA().pondereArbre(racine);
		List<Integer> l = new ArrayList<Integer>();
		for(int i = 0; i < racine.getChildCount(); i++) {
			l.add(((Coup) ((DefaultMutableTreeNode) racine.getChildAt(i)).getUserObject()).getPonderation());
		}
		return l;
	}

	@Test
	public void departDixPionsParLigneEtNeufCoupsPossibles() {
		for(int i = 0; i < 10; i++) {
			for(int k = 0; k < 10; k++) {
				// Only squares where i+k is odd are used. Rows 0-3 hold colour 2, rows 6-9 colour
				// 1, and rows 4-5 are empty. For example, (0,1) gives 2, (9,0) gives 1 and (4,1)
				// gives 0.
				int attendu = (i + k) % 2 == 0 ? 0 : i < 4 ? 2 : i > 5 ? 1 : 0;
				assertEquals("case " + i + "," + k, attendu, couleur(i, k));
				assertTrue(tab[i][k] == null || tab[i][k] instanceof Pion);
			}
		}
		List<Coup> coups = j.getListe();
		// Row 6 has pawns at columns 1, 3, 5, 7 and 9. Four of them have two diagonals and 6,9
		// only has 5,8, so there are 4×2+1 = 9 moves.
		assertEquals(9, coups.size());
		for(Coup c : coups) {
			assertEquals(6, c.getDepart().getPositionX());
			assertEquals(5, c.getArrive().getPositionX());
			assertEquals(1, Math.abs(c.getArrive().getPositionY() - c.getDepart().getPositionY()));
		}
	}

	@Test
	public void coupIllegalRepose_coupLegalCompte_etOrdinateurRepond() {
		// A two-row slide without a capture is refused, and the pawn goes back to 6,1 with no move
		// counted.
		assertFalse(jouer(6, 1, 4, 1));
		assertEquals(1, couleur(6, 1));
		assertEquals(0, couleur(4, 1));
		assertEquals(0, sj.getCoup_joues());

		assertTrue(jouer(6, 1, 5, 2));
		assertEquals(0, couleur(6, 1));
		assertEquals(1, couleur(5, 2));
		assertEquals(1, sj.getCoup_joues());

		j.caculerNextour(2, sj);
		List<Coup> reponse = j.getListe();
		assertEquals(1, reponse.size());
		Coup c = reponse.get(0);
		assertEquals(2, couleur(c.getDepart().getPositionX(), c.getDepart().getPositionY()));
		assertEquals(0, couleur(c.getArrive().getPositionX(), c.getArrive().getPositionY()));
		// Colour 2 moves toward higher rows.
		assertEquals(c.getDepart().getPositionX() + 1, c.getArrive().getPositionX());
		assertEquals(1, Math.abs(c.getArrive().getPositionY() - c.getDepart().getPositionY()));
	}

	@Test
	public void priseObligatoireEtRafleCoupParCoup() {
		poser("6,3,p1 6,7,p1 5,4,p2 3,6,p2 0,1,p2");
		// A plain move is refused while a capture is available.
		assertFalse(jouer(6, 7, 5, 6));
		assertEquals(1, couleur(6, 7));
		assertEquals(0, couleur(5, 6));

		// premier saut : le pion pris disparaît, le second saut reste dû
		assertFalse(jouer(6, 3, 4, 5));
		assertEquals(0, couleur(5, 4));
		assertEquals(1, couleur(4, 5));
		assertEquals(1, sj.getPion_mange());
		assertTrue(jouer(4, 5, 2, 7));
		assertEquals(0, couleur(3, 6));
		assertEquals(1, couleur(2, 7));
		assertEquals(2, sj.getPion_mange());
		assertEquals(2, sj.getCoup_joues());
	}

	// quatre prises simples voisines ne font pas oublier qu'une rafle de deux pions est due
	@Test
	public void seuleLaRafleLaPlusLongueEstPermise() {
		poser("3,6,p1 2,5,p2 2,7,p2 4,5,p2 4,7,p2 9,0,p1 8,1,p2 6,1,p2");
		// The four single captures around 3,6 are refused. The first jump of the 9,0 rafle is
		// accepted, with its second jump still due.
		assertFalse(jouer(3, 6, 1, 8));
		assertEquals(1, couleur(3, 6));
		assertEquals(2, couleur(2, 7));
		assertFalse(jouer(9, 0, 7, 2));
		assertEquals(0, couleur(8, 1));
	}

	@Test
	public void ordinateurFaitSaRafle() {
		poser("3,4,p2 4,5,p1 6,7,p1 9,0,p1");
		j.caculerNextour(2, sj);
		List<Coup> rafle = j.getListe();
		assertEquals(2, rafle.size());
		assertTrue(rafle.get(0).getMange() && rafle.get(1).getMange());
		assertTrue(rafle.get(0).getPosMang().comparePosition(new Position(4, 5)));
		assertTrue(rafle.get(1).getDepart().comparePosition(rafle.get(0).getArrive()));
		assertTrue(rafle.get(1).getPosMang().comparePosition(new Position(6, 7)));
	}

	// coups 0,9-1,8 et 8,5-9,6 : le joueur garde sa rafle de trois pions (2000) ; les autres : une prise (1000)
	@Test
	public void ordinateurPeseLaPlusGrandePriseDuJoueur() {
		poser("9,4,p1 8,3,p2 6,1,p2 4,1,p2 8,5,p2 0,9,p2");
		assertEquals(Arrays.asList(2000, 1000, 1000, 1000, 1000, 1000, 2000), ponderations());
	}

	// après 2,1-4,3 le joueur reprend deux pions, après 6,5-8,7 un seul : l'ordinateur joue 6,5-8,7
	@Test
	public void ordinateurPrendLaOuIlPerdLeMoins() {
		poser("2,1,p2 2,5,p2 5,4,p2 6,5,p2 7,8,p2 3,2,p1 5,2,p1 6,1,p1 7,6,p1 9,8,p1 8,9,p1");
		assertEquals(Arrays.asList(2000, 1000), ponderations());
		j.caculerNextour(2, sj);
		List<Coup> prise = j.getListe();
		assertEquals(1, prise.size());
		assertTrue(prise.get(0).getDepart().comparePosition(new Position(6, 5)));
	}

	// la rafle de 1,2 se sépare en deux après 3,4 : la fourchette n'est pas pesée 0 et l'ordinateur ne s'arrête pas au premier saut
	@Test
	public void ordinateurContinueSaRafleApresUneFourchette() {
		poser("0,9,p2 1,8,p1 3,8,p1 5,8,p1 1,2,p2 2,3,p1 4,5,p1 4,3,p1 6,5,p1 6,1,p1");
		assertEquals(Arrays.asList(1000, 1000), ponderations());
		j.caculerNextour(2, sj);
		List<Coup> rafle = j.getListe();
		assertTrue(rafle.toString(), rafle.size() >= 2);
		assertTrue(rafle.get(1).getMange() && rafle.get(1).getDepart().comparePosition(rafle.get(0).getArrive()));
	}

	@Test
	public void promotionPuisDameSurToutesLesDiagonales() throws Exception {
		poser("1,2,p1 8,1,p2");
		assertTrue(jouer(1, 2, 0, 1));
		// Promotion happens in verifierDameVictoire, not when the pawn is placed.
		j.verifierDameVictoire(2, true);
		assertTrue(tab[0][1] instanceof Dame);
		assertEquals(1, couleur(0, 1));

		j.caculerNextour(1, sj);
		assertTrue(jouer(0, 1, 5, 6));
		assertTrue(tab[5][6] instanceof Dame);

		// prise à distance : la pièce prise est loin sur la diagonale
		tab[2][3] = new Pion(2, 2, 3);
		j.caculerNextour(1, sj);
		assertTrue(jouer(5, 6, 1, 2));
		assertEquals(0, couleur(2, 3));
		assertTrue(tab[1][2] instanceof Dame);
	}

	// la dame de 0,1 prend la première ; celle de 9,6 garde sa rafle à distance
	@Test
	public void chaqueDamePrendSurSesDiagonales() {
		poser("0,1,d1 2,3,p2 4,5,p1 9,6,d1 7,4,p2");
		assertFalse(jouer(9, 6, 4, 1));
		assertEquals(0, couleur(7, 4));
		assertTrue(tab[4][1] instanceof Dame);
	}

	@Test
	public void victoireSansPieceNoireEtDefaiteSansCoup() throws Exception {
		poser("6,1,p1");
		// It returns 1 when colour 2 has no piece left.
		assertEquals(1, j.verifierDameVictoire(2, false));

		// 5,0 and 5,2 are occupied, jumping 5,2 lands on the occupied 4,3, and jumping 5,0 would
		// leave the board. So colour 1 has no move, and the result is 2.
		poser("6,1,p1 5,0,p2 5,2,p2 4,3,p2");
		assertTrue(j.getListe().isEmpty());
		assertEquals(2, j.verifierDameVictoire(1, false));
	}

	@Test
	public void sauvegardeRendPlateauEtTour() throws IOException {
		poser("6,1,p1 3,4,d2 0,9,d1 2,5,p2");
		j.sauvegarder(2);
		// new Jeu(1) loads the save instead of starting a new board.
		Jeu charge = new Jeu(1);
		assertEquals(2, charge.getTour());
		Object[][] lu = charge.getTab();
		for(int i = 0; i < 10; i++) {
			for(int k = 0; k < 10; k++) {
				assertEquals(tab[i][k] == null ? null : tab[i][k].getClass(), lu[i][k] == null ? null : lu[i][k].getClass());
				assertEquals(couleur(i, k), new Plateau(lu).getCouleurObjet(i, k));
			}
		}
	}

	// sauvegardée au tour de l'ordinateur : les coups calculés au chargement gardent toute sa rafle
	@Test
	public void chargeeAuTourDeLOrdinateurAvecSaRafle() throws IOException {
		poser("3,4,p2 4,5,p1 6,7,p1 9,0,p1");
		j.sauvegarder(2);
		List<Coup> coups = new Jeu(1).getListe();
		// The jump 3,4 → 5,6 over 4,5 is followed by a jump from 5,6 over 6,7, which must be in
		// the reloaded list.
		assertTrue(coups.toString(), coups.stream().anyMatch(c -> c.getMange() && c.getDepart().comparePosition(new Position(5, 6))));
	}
}
