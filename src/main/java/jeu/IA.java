package jeu;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import outils.Coup;
import outils.Plateau;

/**
 * Chooses the computer's moves from a tree of Coup nodes. Weights are multiples of 1000 per
 * capture level; the opponent's best reply is maximised, and the computer's move minimises it. The
 * chosen moves collect in tab_final.
 */
public class IA {
	private int ponderation = 0; // pondération courante et étudiée
	private int ponderationMax = 0; // pondération maximun des noeuds
	private int ponderationMaxFeuilles = 0; // pondération maximun des feuilles
	private int ponderationMin; // pondération minimum des noeuds
	private List<Coup> tab_final = new ArrayList<Coup>(); // coups à jouer par
															// l'ordinateur
	private int ponderationMultiple = 0; // pondération des feuilles en cas de
											// various cas mangés dans les
											// fils(feuille)
	private boolean etat = true; // etat de la boucle
	private int ponderationMange; // pondération obtenue des cas mangés
	private int ponderationMangeMin; // pondération obtenue des cas mangés
										// minimum
	private int ponderationMangeFourchette; // pondération obtenue des cas
											// mangés
	private int ponderationMangeFourchetteMin; // calcule la ponderation pour le
												// cas ou le noeud à une boucle
												// en cas que l'ordi mange le
												// joueur et inversement
	private int ponderationFilMultipleN2; // pondere le minimax en cas de branch
											// non finis
	private int ponderationFilMultipleN2Max; // pondere le minimax en cas de
												// branch non finis :comparaison
												// maximum

	public IA() {
		// Minimum trackers start at 10000 so the first weight compared replaces them.
		// ponderationMin and ponderationMangeMin are not reset by jouerIA, so they carry over
		// between calls on one instance.
		this.ponderationMin = 10000;
		this.ponderationMange = 0;
		this.ponderationMangeMin = 10000;
		this.ponderationMangeFourchette = 0;
		this.ponderationMangeFourchetteMin = 10000;
		this.ponderationFilMultipleN2Max = 0;
		this.ponderationFilMultipleN2 = 0;
	}

	public int getPonderationMaxFeuilles() {
		return ponderationMaxFeuilles;
	}

	public void setPonderationMaxFeuilles(int ponderationMaxFeuilles) {
		this.ponderationMaxFeuilles = ponderationMaxFeuilles;
	}

	public int getPonderationMin() {
		return ponderationMin;
	}

	public void setPonderationMin(int ponderationMin) {
		this.ponderationMin = ponderationMin;
	}

	public int getPonderationMultiple() {
		return ponderationMultiple;
	}

	public void setPonderationMultiple(int ponderationMultiple) {
		this.ponderationMultiple = ponderationMultiple;
	}

	public int getPonderationMax() {
		return ponderationMax;
	}

	public void setPonderationMax(int ponderationMax) {
		this.ponderationMax = ponderationMax;
	}

	/**
	 * Picks the root child to play and appends it to tab_final, with its jump chain for captures.
	 * Only the first child's mange flag decides whether the level counts as captures. A single
	 * child is played as is.
	 */
	public void minMax(DefaultMutableTreeNode racine) { // récupérer le max du
														// min
		boolean mange = false; // définir si le premier coup est un coup manger

		DefaultMutableTreeNode noeud = (DefaultMutableTreeNode) racine
				.getChildAt(0);
		Coup coup_joueur = (Coup) noeud.getUserObject();

		if (coup_joueur.getMange()) {
			mange = true;
		}
		if (racine.getChildCount() != 1 && mange == true) {
			// If several children equal ponderationMangeMin, the last one wins. If none match, the
			// first child stays chosen.
			for (int i = 0; i < racine.getChildCount(); i++) {
				DefaultMutableTreeNode node = (DefaultMutableTreeNode) racine
						.getChildAt(i);
				Coup cp = (Coup) node.getUserObject();
				if (cp.getPonderation() == this.ponderationMangeMin) {
					noeud = (DefaultMutableTreeNode) racine.getChildAt(i);
				}
			}
		}
		if (racine.getChildCount() != 1 && mange == false) {

			// Stores each first-level node's largest leaf weight on it and sets ponderationMin to
			// the smallest of those, which parcourirArbreMin then matches.
			this.parcourirArbreMax(racine);

			// When every first-level move weighs the same, or nothing scored at all, there is
			// nothing to prefer, so a move is drawn at random.
			if (!this.ponderationCoupsConstante(racine) == true) {
				noeud = this.parcourirArbreMin(racine);
			} else {
				noeud = this.choisirCoupAuHasard(racine);
			}
		}

		this.remplirTableauCoups(noeud, mange);

	}

	public void remplirTableauCoups(DefaultMutableTreeNode racine, boolean mange) {
		this.tab_final.add((Coup) racine.getUserObject());

		if (mange) {
			this.remplirTableauCoupsMange(racine);
		}
	}

	/**
	 * Follows child 0 at every level down to the leaf, appending each Coup. Where a jump forks,
	 * pondererCasMange leaves at most one child, so this yields the jump chain.
	 */
	public void remplirTableauCoupsMange(Object r) {

		DefaultMutableTreeNode root = (DefaultMutableTreeNode) r;
		if (root.getChildCount() != 0) {
			if (root.getChildAt(0).isLeaf()) {

				DefaultMutableTreeNode noeud = (DefaultMutableTreeNode) root
						.getChildAt(0);
				Coup c = (Coup) noeud.getUserObject();
				this.tab_final.add(c);
			} else {
				DefaultMutableTreeNode noeud = (DefaultMutableTreeNode) root
						.getChildAt(0);
				Coup c = (Coup) noeud.getUserObject();
				this.tab_final.add(c);
				this.remplirTableauCoupsMange(root.getChildAt(0));
			}
		}
	}

	/**
	 * Uniform draw over all children. Needs at least one child.
	 */
	public DefaultMutableTreeNode choisirCoupAuHasard(DefaultMutableTreeNode root) {
		int num = this.coupAuHasard(root.getChildCount() - 1);
		DefaultMutableTreeNode noeud = (DefaultMutableTreeNode) root.getChildAt(num);
		return noeud;
	}

	public int getPonderation() {
		return ponderation;
	}

	public void setPonderation(int ponderation) {
		this.ponderation = ponderation;
	}

	/**
	 * For every node whose children include a leaf, writes the largest child weight onto that
	 * node. The inner scan repeats once per leaf child with the same result. ponderation is reset
	 * to 0 after each scan so the next node starts fresh.
	 */
	public void parcourirArbreMax(DefaultMutableTreeNode root) {

		for (int i = 0; i < root.getChildCount(); i++) {
			if (root.getChildAt(i).isLeaf()) {

				int nbr = root.getChildCount();
				for (int j = 0; j < nbr; j++) {

					DefaultMutableTreeNode noeud = (DefaultMutableTreeNode) root.getChildAt(j);
					Coup c = (Coup) noeud.getUserObject();

					if (c.getPonderation() >= this.getPonderation()) {
						this.setPonderation(c.getPonderation());
					}
					if (c.getPonderation() >= this.getPonderationMax()) {
						this.setPonderationMax(c.getPonderation());
					}
				}
				// The root holds no Coup, so its children's maximum only feeds ponderationMax.
				if (!root.isRoot()) {
					Coup c = (Coup) root.getUserObject();
					c.setPonderation(this.getPonderation());
					if (this.getPonderation() <= this.getPonderationMin()) {
						this.setPonderationMin(this.getPonderation());
					}
				}
				this.setPonderation(0);
			} else {
				this.parcourirArbreMax((DefaultMutableTreeNode) root.getChildAt(i));
			}

		}

	}

	/**
	 * Draws at random among first-level moves whose weight equals ponderationMin, the lowest
	 * maximum found by parcourirArbreMax.
	 */
	public DefaultMutableTreeNode parcourirArbreMin(DefaultMutableTreeNode root) {

		for (int i = 0; i < root.getChildCount(); i++) {
			DefaultMutableTreeNode no = (DefaultMutableTreeNode) root.getChildAt(i);
			Coup c = (Coup) no.getUserObject();
			if (c.getPonderation() > this.getPonderation()) {
				this.setPonderation(c.getPonderation());
			}
		}

		List<DefaultMutableTreeNode> liste = new ArrayList<DefaultMutableTreeNode>();
		for (int j = 0; j < root.getChildCount(); j++) {
			DefaultMutableTreeNode noeud = (DefaultMutableTreeNode) root.getChildAt(j);
			Coup c = (Coup) noeud.getUserObject();
			if (c.getPonderation() == this.getPonderationMin()) {
				liste.add(noeud);
			}
		}
		// Math.random() is below 1, so coupAuHasard never returns more than its limit.
		int auHasard = this.coupAuHasard(liste.size() - 1);
		if (auHasard >= liste.size()) {
			auHasard = liste.size() - 1;
		}
		return liste.get(auHasard);

	}

	/**
	 * A ponderationMax of 0 means no reply scored anywhere, so all moves count as equal.
	 */
	public boolean ponderationCoupsConstante(DefaultMutableTreeNode racine) {
		// return true si pondération constante sinon false
		boolean egauxPonderationMax = true;
		if (this.getPonderationMax() == 0) {
			return true;
		} else {
			for (int i = 0; i < racine.getChildCount(); i++) {
				DefaultMutableTreeNode noeud = (DefaultMutableTreeNode) racine.getChildAt(i);

				Coup c = (Coup) noeud.getUserObject();
				if (c.getPonderation() != this.getPonderationMax()) {
					egauxPonderationMax = false;
				}
			}
			return egauxPonderationMax;
		}
	}

	/**
	 * Example: limite 2 gives floor(3 * r) with r in [0, 1), so 0, 1 or 2, each with chance one
	 * third. limite 0 always gives 0.
	 */
	public int coupAuHasard(int limite) { // nombre au hasard entre 0 et limite
											// compris, chacun avec la même chance
		float valeur = (float) Math.floor((limite + 1) * Math.random());
		return Math.round(valeur);
	}

	/**
	 * Requires at least one child. Only the first child's mange flag selects the weighting, so the
	 * whole first level is handled as either plain moves or captures.
	 */
	public void pondereArbre(DefaultMutableTreeNode racine) {
		// explorer l'arbre et attribuer les ponderations
		DefaultMutableTreeNode noeud = (DefaultMutableTreeNode) racine.getChildAt(0);
		Coup c = (Coup) noeud.getUserObject();
		if (!c.getMange()) {
			this.parcourirArbreFeuille(racine); // aller à la feuille et
												// pondérer la feuille (quasi
												// cas par cas)
		} else {
			this.pondererCasMange(racine); // vérification des cas en chaque
											// noeud en ce qui concerne les
											// manges
		}
		this.minMax(racine);

	}

	/**
	 * Turns a capturing reply with a jump chain into a leaf weighted 1000 per level of the chain,
	 * so parcourirArbreMax sees an ordinary leaf. ponderationMultiple and etat are reset for the
	 * next node.
	 */
	public DefaultMutableTreeNode gestionMangeMultipleAdversaire(DefaultMutableTreeNode noeud_final) {

		if (noeud_final.getChildCount() != 0) {

			this.parcourMangerMultiple(noeud_final, etat); // recursivité en cas
															// de various jump
		}

		Coup coup = (Coup) noeud_final.getUserObject();
		coup.setPonderation(this.ponderationMultiple);
		this.setPonderationMultiple(0);

		noeud_final.removeAllChildren();
		etat = true;
		return noeud_final;

	}

	public DefaultMutableTreeNode gestionMangeMultipleAdversaireMange(DefaultMutableTreeNode noeud_final) {

		if (noeud_final.getChildCount() != 0) {

			this.parcourMangerMultipleMange(noeud_final, etat); // recursivité
																// en cas de
																// various jump
		}

		Coup coup = (Coup) noeud_final.getUserObject();
		coup.setPonderation(this.ponderationMange);

		noeud_final.removeAllChildren();
		etat = true;

		return noeud_final;

	}

	/**
	 * Weighs the chain under child i, counting the child itself as 1000. A leaf child gives 1000;
	 * a child with one leaf below gives 2000. Only the largest value is kept in
	 * ponderationFilMultipleN2Max.
	 */
	public DefaultMutableTreeNode gestionMangeMultipleAdversaireMange(DefaultMutableTreeNode noeud_final, int i) {
		// recursivité en cas de various jump sur fils du noeud
		if (noeud_final.getChildCount() != 0) {
			this.ponderationFilMultipleN2 = 1000;
			this.parcourMangerMultipleMangeCasMJ1((DefaultMutableTreeNode) noeud_final.getChildAt(i), etat);
		}
		if (this.ponderationFilMultipleN2 > this.ponderationFilMultipleN2Max) {
			this.ponderationFilMultipleN2Max = this.ponderationFilMultipleN2;
		}
		this.ponderationFilMultipleN2 = 0;
		etat = true;
		return noeud_final;

	}

	/**
	 * The count is moved to ponderationMangeFourchette and ponderationMange is cleared.
	 * gestionFourchettes weighs each fork separately, and ponderationMange must not mix them.
	 */
	public DefaultMutableTreeNode gestionMangeMultipleAdversaireMangeF(DefaultMutableTreeNode noeud_final) {

		if (noeud_final.getChildCount() != 0) {

			this.parcourMangerMultipleMange(noeud_final, etat); // recursivité
																// en cas de
																// various jump
		}

		Coup coup = (Coup) noeud_final.getUserObject();
		this.ponderationMangeFourchette = this.ponderationMange; // total compté par parcourMangerMultipleMange
		this.ponderationMange = 0;
		coup.setPonderation(this.ponderationMangeFourchette);

		noeud_final.removeAllChildren();
		etat = true;
		return noeud_final;

	}

	/**
	 * Adds 1000 per level while walking child 0, until reaching a node whose first child is a
	 * leaf. Clearing etat there ends the while loops of every enclosing call; without it they
	 * would never stop, since the child count does not change. etat must be true on entry, and
	 * each caller restores it afterwards. Example: root, then a, then leaf b counts 2000.
	 */
	public void parcourMangerMultipleMange(DefaultMutableTreeNode root, boolean e) {

		while (this.etat == true && root.getChildCount() != 0) {
			if (root.getChildAt(0).isLeaf()) {
				this.ponderationMange += 1000;
				this.etat = false;
			} else {
				this.ponderationMange += 1000;
				this.parcourMangerMultipleMange((DefaultMutableTreeNode) root.getChildAt(0), this.etat);
			}
		}

	}

	/**
	 * Same walk, counted in ponderationFilMultipleN2.
	 */
	public void parcourMangerMultipleMangeCasMJ1(DefaultMutableTreeNode root, boolean e) {

		while (this.etat == true && root.getChildCount() != 0) {
			if (root.getChildAt(0).isLeaf()) {
				this.ponderationFilMultipleN2 += 1000;
				this.etat = false;
			} else {
				this.ponderationFilMultipleN2 += 1000;
				this.parcourMangerMultipleMangeCasMJ1((DefaultMutableTreeNode) root.getChildAt(0), this.etat);
			}
		}

	}

	/**
	 * Same walk, counted in ponderationMultiple.
	 */
	public void parcourMangerMultiple(DefaultMutableTreeNode root, boolean e) {

		while (this.etat == true && root.getChildCount() != 0) {
			if (root.getChildAt(0).isLeaf()) {
				this.setPonderationMultiple(this.getPonderationMultiple() + 1000);
				this.etat = false;
			} else {
				this.setPonderationMultiple(this.getPonderationMultiple() + 1000);
				this.parcourMangerMultiple((DefaultMutableTreeNode) root.getChildAt(0), this.etat);
			}
		}

	}

	/**
	 * Leaves get 1000 if they capture and 0 otherwise. Capturing nodes that still have children
	 * are first collapsed by gestionMangeMultipleAdversaire.
	 */
	public void parcourirArbreFeuille(DefaultMutableTreeNode root) {

		for (int i = 0; i < root.getChildCount(); i++) {

			DefaultMutableTreeNode noeud_final = (DefaultMutableTreeNode) root.getChildAt(i);
			Coup mange = (Coup) noeud_final.getUserObject();
			if ((mange.getMange() == true) && ((noeud_final.getChildCount() != 0))) {

				noeud_final = this.gestionMangeMultipleAdversaire(noeud_final);

			} else {

				if (root.getChildAt(i).isLeaf()) {

					DefaultMutableTreeNode noeud_interm = (DefaultMutableTreeNode) root.getChildAt(i);
					Coup d = (Coup) noeud_interm.getUserObject();
					if (d.getMange()) {
						d.setPonderation(1000);
					} else {
						d.setPonderation(0);
					}

				} else {
					this.parcourirArbreFeuille((DefaultMutableTreeNode) root.getChildAt(i));
				}
			}

		}

	}

	/**
	 * Each first-level capture gets its branch weight, and the smallest goes to
	 * ponderationMangeMin for minMax. Accumulators are reset per child so branches do not add into
	 * each other.
	 */
	public void pondererCasMange(DefaultMutableTreeNode root) {
		// méthode parcours les arbres et attribu une pondération en cas de
		// possibilité de manger
		for (int i = 0; i < root.getChildCount(); i++) {
			// explore la branche et met à jour la variable ponderationMange
			this.exploreBrancheMangerTotal((DefaultMutableTreeNode) root.getChildAt(i));
			DefaultMutableTreeNode noeud = (DefaultMutableTreeNode) root.getChildAt(i);
			Coup c = (Coup) noeud.getUserObject();
			c.setPonderation(this.ponderationMange);
			if (this.ponderationMange < this.ponderationMangeMin) {
				this.ponderationMangeMin = this.ponderationMange;
			}
			this.ponderationMange = 0;
			this.ponderationMangeFourchetteMin = 10000;
		}
	}

	/**
	 * Weighs each continuation of a forking jump. It scores 0 if none of its replies captures,
	 * 1000 if the replies have no further moves, and otherwise 1000 per level of the reply chain.
	 */
	public void gestionFourchettes(DefaultMutableTreeNode root) {
		boolean ponderationOK = false;
		for (int i = 0; i < root.getChildCount(); i++) {
			DefaultMutableTreeNode noeud = (DefaultMutableTreeNode) root.getChildAt(i);
			if (!ponderationOK) {
				// cas rencontré, si fourchette où le jumpeur peu manger
				// l'adversaire en fin de branche, la branche est centré sur
				// lui-même, il ne peu pas manger en retour, noeud mangeant
				// toujours l'autre joueur
				boolean aucunMange = true;
				for (int j = 0; j < noeud.getChildCount(); j++) {
					DefaultMutableTreeNode noeudF = (DefaultMutableTreeNode) noeud.getChildAt(j);
					Coup fil = (Coup) noeudF.getUserObject();
					if (fil.getMange()) {
						aucunMange = false;
					}
				}
				if (aucunMange) {
					this.ponderationMangeFourchette = 0;
					ponderationOK = true;
					noeud.removeAllChildren();
				}
			}
			if (!ponderationOK) {
				// vrai uniquement en cas de fourchette mangeant un jumper en
				// fin de branche
				boolean aucunFilsNaDeFils = true;
				for (int k = 0; k < noeud.getChildCount(); k++) {
					DefaultMutableTreeNode noeudF = (DefaultMutableTreeNode) noeud.getChildAt(k);
					for (int l = 0; l < noeudF.getChildCount(); l++) {
						if (noeudF.getChildCount() != 0) {
							aucunFilsNaDeFils = false;
						}
					}
				}
				if (aucunFilsNaDeFils) {
					this.ponderationMangeFourchette = 1000;
					ponderationOK = true;
					noeud.removeAllChildren();
				}
			}
			if (!ponderationOK) {

				this.gestionMangeMultipleAdversaireMangeF(noeud); // fourchettes
																	// multiple

			}
			if (this.ponderationMangeFourchetteMin > this.ponderationMangeFourchette) {
				// récupération du min
				this.ponderationMangeFourchetteMin = this.ponderationMangeFourchette;
			}
			Coup co = (Coup) noeud.getUserObject();
			co.setPonderation(this.ponderationMangeFourchette);

			this.ponderationMangeFourchette = 0;
			ponderationOK = false;
		}
		this.suppressionNoeudPonderationForte(root);
	}

	/**
	 * Keeps only children at ponderationMangeFourchetteMin. That minimum came from these same
	 * children, so at least one survives. Ties are then broken at random.
	 */
	public void suppressionNoeudPonderationForte(DefaultMutableTreeNode root) {

		// parcours à rebours pour ne sauter aucun fils lors des suppressions
		for (int i = root.getChildCount() - 1; i >= 0; i--) {
			DefaultMutableTreeNode noeud = (DefaultMutableTreeNode) root.getChildAt(i);

			Coup co = (Coup) noeud.getUserObject();

			if (co.getPonderation() != this.ponderationMangeFourchetteMin) {
				root.remove(i);
			}

		}
		if (root.getChildCount() > 1) { // suppression des branches innutiles
			int choix = this.coupAuHasard(root.getChildCount() - 1);
			// Removing from the end keeps lower indices in place, so the child at index choix is
			// the one left.
			for (int i = root.getChildCount() - 1; i >= 0; i--) {
				if (i != choix) {
					root.remove(i);
				}
			}
		}

		// The kept fork's weight becomes the branch total read by pondererCasMange.
		this.ponderationMange = this.ponderationMangeFourchetteMin;

	}

	/**
	 * Sets ponderationMange to the weight of one capture branch, pruning children as it goes.
	 */
	public void exploreBrancheMangerTotal(DefaultMutableTreeNode root) {
		// TODO voir les cas en fourchette forçant un des joueurs à manger et à
		// empecher la fin du jeu
		if (root.getChildCount() != 0) {
			Coup pere = (Coup) root.getUserObject();
			DefaultMutableTreeNode noeud = (DefaultMutableTreeNode) root.getChildAt(0);

			Coup fil = (Coup) noeud.getUserObject();
			// A child starting where the parent arrived is the same piece jumping again. With one
			// such child the walk just descends, adding no weight.
			if (fil.getDepart().comparePosition(pere.getArrive()) == true && root.getChildCount() == 1) {
				// vrai si l'enfant peu manger le père
				// TODO possibilité ponderer en cas de fourchette sur cas mangé
				// -> ponderationMangeMin
				this.exploreBrancheMangerTotal((DefaultMutableTreeNode) root.getChildAt(0));
			} else {
				boolean ponderationOK = false;

				if (fil.getDepart().comparePosition(pere.getArrive()) == true && root.getChildCount() != 0) {
					// cas rencontré, si fourchette où le jumpeur peu manger
					// l'adversaire en fin de branche, la branche est centré sur
					// lui-même, il ne peu pas manger en retour

					this.gestionFourchettes(root);

				} else {

					// Otherwise the child is the other side's reply. Only the first child's mange
					// flag is checked; if it does not capture, the branch weighs 0.
					if (!fil.getDepart().comparePosition(pere.getArrive())) {
						// vrai si l'enfant ne mange pas le père
						// cas où si l'adversaire est enfermé,choix au hasard
						boolean aucunMange = true;

						if (fil.getMange()) {
							// enfant peut manger le père
							aucunMange = false;
						}
						if (aucunMange) {
							// pondération n'existe pas à ce niveau
							this.ponderationMange = 0;
							ponderationOK = true;
							root.removeAllChildren();
						}
					}
					if (!fil.getDepart().comparePosition(pere.getArrive()) && !ponderationOK) {
						// vrai si l'enfant ne mange pas le père
						// vrai uniquement en cas de fourchette mangeant un
						// jumper en fin de branche
						boolean aucunFilsNaDeFils = true;
						for (int i = 0; i < root.getChildCount(); i++) {
							DefaultMutableTreeNode noeudF = (DefaultMutableTreeNode) root.getChildAt(i);
							if (noeudF.getChildCount() != 0) {

								aucunFilsNaDeFils = false;
							}
						}
						// The first reply captures and no reply has further moves, so the branch
						// weighs 1000.
						if (aucunFilsNaDeFils) {
							this.ponderationMange = 1000;
							ponderationOK = true;
							root.removeAllChildren();
						}
					}
					// With several replies, the branch takes the heaviest chain from
					// ponderationFilMultipleN2Max, which is then cleared for the next branch.
					if (!fil.getDepart().comparePosition(pere.getArrive()) && !ponderationOK
							&& root.getChildCount() > 1) {
						// vrai si l'enfant ne mange pas le père
						// vrai en cas de fourchette où le noeud à un
						// multi-jump
						// vrai si le père fini le jeu pour le complet de sa
						// branche et s'il a un multi-jump (all)
						// on ajoute au ponderationMange les most profit jump et
						// on supprimes les enfants

						for (int i = 0; i < root.getChildCount(); i++) {
							this.gestionMangeMultipleAdversaireMange(root, i);
						}
						this.ponderationMange = this.ponderationFilMultipleN2Max;
						this.ponderationFilMultipleN2Max = 0;

						root.removeAllChildren();
						ponderationOK = true;
					}
					// With one reply, its chain is counted into ponderationMange and also written
					// onto this node.
					if (!fil.getDepart().comparePosition(pere.getArrive()) && !ponderationOK
							&& root.getChildCount() == 1) {
						// vrai si l'enfant ne mange pas le père
						// vrai en cas (exemple fourchette forçant à manger ou
						// pour empecher la fin de la partie)
						// vrai s'il y un multi-saut ou une fourchette où le
						// jumpeur peut manger en fin de branche du fils
						System.out.println("cas ou le noeud à un fils ");
						this.gestionMangeMultipleAdversaireMange(root);
						ponderationOK = true;
					}

				}

			}

		}

	}

	/**
	 * Debug output that prints every node below r depth-first, excluding r itself.
	 */
	public void parcourirArbre(Object r) {

		TreeNode root = (TreeNode) r;

		for (int i = 0; i < root.getChildCount(); i++) {
			if (root.getChildAt(i).isLeaf()) {

				System.out.println(root.getChildAt(i));

			} else {
				System.out.println(root.getChildAt(i));
				this.parcourirArbre(root.getChildAt(i));
			}

		}

	}

	/**
	 * Weights the tree only if the root has children; otherwise tab_final comes back unchanged.
	 * Moves are appended to tab_final and never cleared here, so repeated calls on one instance
	 * also return earlier moves.
	 */
	public List<Coup> jouerIA(Plateau p) {
		CalculCoup cc = new CalculCoup();
		final JTree arbre = cc.evaluer(p, 2);

		DefaultMutableTreeNode racine = (DefaultMutableTreeNode) arbre.getModel().getRoot();
		if (racine.getChildCount() != 0) {

			this.pondereArbre(racine);

		}
		return this.tab_final;

	}

}
