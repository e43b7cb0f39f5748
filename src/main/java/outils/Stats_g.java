/*
 * Keeps lifetime totals (seconds played, games played, games won) loaded from a three-line file at
 * construction, lets the game add to them, and writes them back in the same order. The ratio is
 * not stored in the file, so after loading it stays 0 until setRatio recomputes it from the
 * counts.
 */
package outils;

import java.io.BufferedReader;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;

// Statistiques générales du joueur, dans save/stats_generales.txt
public class Stats_g {
	private long temps; // temps de jeu total en secondes
	private int play_game;
	private int win_game;
	private float ratio;
	
	public Stats_g() throws NumberFormatException, IOException {
		chargerStatsGene();
	}
	
	public void chargerStatsGene() throws NumberFormatException, IOException {
		temps = 0;
		play_game = 0;
		win_game = 0;
		// A missing file leaves all three totals at zero. A missing or non-numeric line throws
		// NumberFormatException.
		if(new File("save/stats_generales.txt").exists()) {
			BufferedReader br = new BufferedReader(new FileReader("save/stats_generales.txt"));
			temps = Long.parseLong(br.readLine());
			play_game = Integer.parseInt(br.readLine());
			win_game = Integer.parseInt(br.readLine());
			br.close();
		}
	}
	
	public void sauvegarderStatsGene() throws IOException {
		if(!new File ("save").exists()) {
	        (new File ("save")).mkdirs();
        }
		// Overwrites the whole file, in the order chargerStatsGene reads it.
		FileWriter save = new FileWriter("save/stats_generales.txt");
		save.write(temps+"\n"+play_game+"\n"+win_game+"\n");
		save.close();
	}
	
	public void Raz() throws IOException {
		temps = 0;
		play_game = 0;
		win_game = 0;
		ratio = 0;
		sauvegarderStatsGene();
	}
	
	// les setters de temps ajoutent le temps joué au total
	public void setHeure(long heure) {
		// For example, setHeure(1) followed by setMinute(30) adds 5400 seconds.
		temps += heure*3600;
	}
	
	public void setMinute(long minute) {
		temps += minute*60;
	}
	
	public void setSeconde(long seconde) {
		temps += seconde;
	}
	
	public long getJour() {
		// For example, temps = 90061 gives 1 day, 1 hour, 1 minute and 1 second through these four
		// getters.
		return temps / (60 * 60 * 24);
	}
	
	public long getHeure() {
		return temps % (60 * 60 * 24) / (60 * 60);
	}
	
	public long getMinute() {
		return temps % (60 * 60) / 60;
	}
	
	public long getSeconde() {
		return temps % 60;
	}
	
	public int getPlay_game() {
		return play_game;
	}
	
	public void setPlay_game() {
		play_game++;
	}
	
	public int getWin_game() {
		return win_game;
	}
	
	public void setWin_game() {
		win_game++;
	}
	
	// part des parties gagnées, arrondie au centième
	public void setRatio() {
		if(play_game != 0) {
			// For example, 2 wins in 3 games gives 200/3 = 66.67, which rounds to 67 and becomes
			// 0.67. With no games played, the previous ratio is kept.
			ratio = Math.round(win_game * 100f / play_game) / 100f;
		}
	}
	
	public float getRatio() {
		return ratio;
	}
}
