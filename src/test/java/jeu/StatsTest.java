/*
 * Checks game and general statistics through the files under save/, which are emptied before each
 * test. partieChargee writes a game statistics file (three time lines, then 4 moves, 5 pieces won
 * and 6 lost) and reads it back with Stats_jeu(1). General totals are read through a new Stats_g.
 */
package jeu;

import static org.junit.Assert.*;

import java.io.FileWriter;
import java.io.IOException;
import java.util.Arrays;

import org.junit.Before;
import org.junit.Test;

import outils.Stats_g;
import outils.Stats_jeu;

// Statistiques de la partie et statistiques générales, par les appels du jeu
public class StatsTest {

	@Before
	public void sansSauvegarde() {
		JeuTest.viderSauvegardes();
	}

	// statistiques d'une partie sauvegardée au temps donné (heure, minute, seconde), 4 coups, 5 pions gagnés, 6 perdus
	private Stats_jeu partieChargee(String temps) throws IOException {
		FileWriter f = new FileWriter("save/stats_partie.txt");
		// The time string must end with a newline, since "4" is appended right after it.
		f.write(temps + "4\n5\n6\n");
		f.close();
		return new Stats_jeu(1);
	}

	@Test
	public void partiesJoueesGagneesEtRatio() throws Exception {
		new Jeu();
		Jeu j = new Jeu();
		Object[][] tab = j.getTab();
		for(int i = 0; i < 4; i++) {
			Arrays.fill(tab[i], null);
		}
		// Rows 0 to 3 hold every black pawn at the start, so emptying them makes black lose: two
		// Jeu objects were created and one win was recorded, giving a ratio of 1 / 2 = 0.5.
		assertEquals(1, j.verifierDameVictoire(2, false));
		Stats_g sg = new Stats_g();
		assertEquals(2, sg.getPlay_game());
		assertEquals(1, sg.getWin_game());
		sg.setRatio();
		assertEquals(0.5f, sg.getRatio(), 0f);
	}

	@Test
	public void majStatsGenAjouteSeulementLeTempsDepuisLAppelPrecedent() throws Exception {
		Stats_jeu sj = partieChargee("1\n2\n3\n");
		sj.arreterChrono();
		Jeu j = new Jeu();
		j.majStatsGen(sj);
		// The second call on the same game adds nothing, because the clock is stopped and its time
		// was already counted.
		j.majStatsGen(sj);
		Stats_g sg = new Stats_g();
		assertEquals("0j 1h 2m 3s", sg.getJour() + "j " + sg.getHeure() + "h " + sg.getMinute() + "m " + sg.getSeconde() + "s");

		// une seconde partie ajoute son temps au total
		new Jeu().majStatsGen(sj);
		// A new Jeu counts the same game time again, 1h 2m 3s twice, which gives 2h 4m 6s.
		sg.chargerStatsGene();
		assertEquals("0j 2h 4m 6s", sg.getJour() + "j " + sg.getHeure() + "h " + sg.getMinute() + "m " + sg.getSeconde() + "s");
	}

	@Test
	public void statsPartieSauvegardeesPuisRelues() throws IOException {
		Stats_jeu sj = partieChargee("0\n59\n58\n");
		assertEquals(4, sj.getCoup_joues());
		sj.setCoup_joues();
		sj.setPion_mange();
		sj.setPion_perdu();
		sj.setPion_perdu();
		sj.sauvegarderStatsPartie();
		Stats_jeu relu = new Stats_jeu(1);
		// 4 + 1 moves, 5 + 1 pieces won and 6 + 2 pieces lost.
		assertEquals(5, relu.getCoup_joues());
		assertEquals(6, relu.getPion_mange());
		assertEquals(8, relu.getPion_perdu());
		assertEquals(0, relu.getHeure_partie());
		assertEquals(59, relu.getMinute_partie());
		// At least 58, because the game clock keeps running from the loaded time until the save.
		assertTrue(relu.getSeconde_partie() >= 58);
	}

	@Test
	public void chronoArreteNeBougePlus() throws Exception {
		Stats_jeu sj = partieChargee("0\n0\n5\n");
		sj.arreterChrono();
		Thread.sleep(1100);
		// After the clock is stopped, 1.1 s of sleep leaves the loaded 5 seconds unchanged.
		assertEquals(5, sj.getSeconde_partie());
		assertEquals(0, sj.getMinute_partie());
	}

	@Test
	public void razRemetToutAZero() throws Exception {
		new Jeu().majStatsGen(partieChargee("3\n0\n0\n"));
		Stats_g sg = new Stats_g();
		assertEquals(3, sg.getHeure());
		sg.Raz();
		Stats_g relu = new Stats_g();
		assertEquals(0, relu.getPlay_game());
		assertEquals(0, relu.getWin_game());
		assertEquals(0, relu.getHeure() + relu.getMinute() + relu.getSeconde() + relu.getJour());
	}
}
