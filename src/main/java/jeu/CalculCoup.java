package jeu;

import java.util.ArrayList;
import java.util.List;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;
import javax.swing.tree.TreeNode;

import outils.ControleDiago;
import outils.Coup;
import outils.Dame;
import outils.Pion;
import outils.Plateau;


/**
 * Builds move trees for one colour: either captures, with queen chains pruned to the longest, or
 * plain moves with the opponent's replies. flag, the diagonal controls, tailleMaxGlobal and
 * tab_final carry over between calls.
 */
public class CalculCoup
{
	/**
	 * flag is 1 once a capture has been generated since the last reset, otherwise 0.
	 */
	private int flag;
	private JTree mon_arbre; //cet arbre est un arbre de coups possibles avec toutes les variantes possibles (un coup differe s'il mange ou non donc l'arbre est grand
	private int tailleMaxGlobal; //utilise pour elaguer l'arbre
	private List<Coup> tab_final; //utilise pour le retour de la methode evaluer . C'est un tableau des coups valides et les coups moins optimaux
	private Plateau pVirtuel;
	private ControleDiago cActuel; //tout un ensemble de booleens. on met a false que lorsque on a passe la case en question. On met a true des quon ne l a pas passe.
	/**
	 * cOld is what carrefourMangerDame checks; creationBranche feeds it through cActuel.
	 */
	private ControleDiago cOld = new ControleDiago();// c'est l'etat actuel de la creation de courant dans arbre
	private List<ControleDiago> l;//je ne regarde que ce UNE variable qui prendra de multuples valeur avec l
	private boolean procedureDame;
	/*!
	 * Variables de la classe :
	 * 
	 * @param flag = memorise si un coup mange ou non
	 * @param l = une liste contenant (plusieurs) ControleDiago initialises (tous a true puis un de ceux la a false)
	 * 
	 */
	
	/*!
	 * constructeur qui initialise les differentes valeurs d'instances :
	 * 
	 * @param tailleMaxGlobal = 0
	 * @param flag = 0
	 * @param tab_final = une liste de coups
	 * @param l = une liste de controlediago
	 */
	
	
	public CalculCoup()
	{
		tailleMaxGlobal=0;
		flag=0;
		tab_final = new ArrayList<Coup>(); 
		l = new ArrayList<ControleDiago>();
		procedureDame = false;
	}
	
	/*!
	 * methode resetBlocageDiagonale
	 * cette methode reinitialise l'etat des diagonales avant la creation d'une nouvelle branche (elle vide l par exemple)
	 * 
	 */
	public void resetBlocageDiagonale() {
		l.clear();
		cActuel = new ControleDiago();
		cOld.resetControle();
		}
	
	/**
	 * This is a new list holding the same ControleDiago objects.
	 */
	public List<ControleDiago> recopierListe(){	//pour conserver l'etat actuel d'une liste car sinon comme l'autre variable toutes les listes vont changer d'etat d'un coup
		List<ControleDiago> le = new ArrayList<ControleDiago>();
		for(int i = 0 ; i < l.size() ; i++) {
			le.add(l.get(i));
		}
		return le;
	}
	
	/*!
	 * methode mettreFlag0 et mettreFlag1
	 * cette methode met le flag de CalculCoup à 0 ou à 1 au choix et ne retourne rien
	 */
	
	public void mettreFlag0()
	{
		flag=0;
	}
	
	public void mettreFlag1()
	{
		flag=1;
	}
	
	/*!
	 * methode etatFlag
	 * 
	 * @return flag
	 */
	
	public int etatFlag()
	{
		return flag;
	}
	public void controleDiago() { //permet de voir comment la branches   rafle
		for(int i=0; i<l.size() ; i++) {
			System.out.println(l.get(i));
		}
	}
	
	/*!
	 * methode CarrefourManger : 
	 * cette methode prend un pion en coordonnees x y, l'etat du plateau et la couleur de ce pion en parametre
	 * on exclu le cas ou le pion est en bordure du plateau car cela ne peut pas etre un pion a manger
	 * 
	 * @param x
	 * @param y
	 * @param p matrice de plateau
	 * @param couleur
	 * @return une liste de coup
	 */
	
	public List<Coup> carrefourManger(int x, int y, Plateau p, int couleur)
	{
		int c=0;
		
		// c is the opponent colour: 2 against 1, 1 against 2. It stays 0 for any other colour.
		if(couleur==1)
			c=2;
		else if(couleur==2)
			c=1;
		
		List<Coup> tab_coup_pos = new ArrayList<Coup>(); 
		
		// The bounds are checked before the reads. x<8 and y<8 keep x+2 and y+2 at most 9, and x>1
		// and y>1 keep x-2 and y-2 at least 0, on the 0..9 board that arbreManger scans.
		if(y<8 && x<8)
		{
			if(p.getCouleurObjet(x+1, y+1)==c && p.getCouleurObjet(x+2, y+2)==0)
			{
				Coup cp = new Coup(x,y,x+2,y+2,true,x+1,y+1);
				tab_coup_pos.add(cp);
			}
		}
		if((y>1) && (x>1))
		{
			if(p.getCouleurObjet(x-1, y-1)==c && p.getCouleurObjet(x-2, y-2)==0)
			{
				Coup cp2 = new Coup(x,y,x-2,y-2,true,x-1,y-1);
				tab_coup_pos.add(cp2);
				
			}
		}
		if(x<8 && (y>1))
		{
			if(p.getCouleurObjet(x+1, y-1)==c && p.getCouleurObjet(x+2, y-2)==0)
			{
				Coup cp3 = new Coup(x,y,x+2,y-2,true,x+1,y-1);
				tab_coup_pos.add(cp3);
				
			}
		}
		if(x>1 && y<8)
		{
			if(p.getCouleurObjet(x-1, y+1)==c && p.getCouleurObjet(x-2, y+2)==0)
			{
				Coup cp4 = new Coup(x,y,x-2,y+2,true,x-1,y+1);
				tab_coup_pos.add(cp4);
				
			}
		}
		
		return tab_coup_pos;
	}
	
	public List<Coup> carrefourMangerDame(int x, int y, Plateau p, int couleur)
	{
		int c=0;
		
		// c is the opponent colour. Any colour other than 1 or 2 targets colour 1.
		if(couleur==1)
			c=2;
		else if(couleur==2)
			c=1;
		else //la dame doit manger le pion blanc
			c = 1;
		
		List<Coup> tab_coup_pos = new ArrayList<Coup>(); 
		int d = 1;
		int dSuite = 0;
		//--------------------------------------------------------------------------------DEBUT----------------------------------------------
		//1er et 4eme quadran !!
		if(cOld.etatDiago1()){
			// d stops at the first non-empty square or at the edge. Example: x=2, y=2, with (3,3)
			// and (4,4) empty and an opponent at (5,5): d=3 and the first landing is (6,6). Then
			// dSuite=5 adds (7,7), (8,8) and (9,9) while they are empty, all capturing (5,5).
			while((d+x<9 && d+y<9) && (p.getCouleurObjet(x+d, y+d)==0)){ // 1er on teste au loin pour trouver un pion a manger
				d++; //tant que la diago avance il dopit continuer a chercher 
				}
			//if pour ne pas dépasser du plateau de jeu + tjr le cas d'ou il voit un pion adv devant lui et rien apres  
			if((d+x<9 && d+y<9)	&& (p.getCouleurObjet(x+d, y+d)==c)
			&& (p.getCouleurObjet(x+d+1, y+d+1)==0)){//si il voit un pion adv et une case apres vide le pion en XY s'arrete
				
				tab_coup_pos.add(new Coup(x,y,x+d+1,y+d+1,true,x+d,y+d));//tant que ya des diago possible d'action he boucle je vais a la case suivant se continuant !!!!!!!!!!!!!!!!!!!!
				ControleDiago cInterm = new ControleDiago();
				// Moving along diagonal 1 (+x,+y) blocks diagonal 2 (-x,-y), the way back.
				// Likewise 2 blocks 1, 3 (+x,-y) blocks 4 (-x,+y), and 4 blocks 3.
				cInterm.bloquerDiago2(); //je ne peux plus repasser par la diago2 --> a chaque fois objet cree --> donc pas la peine de remettre a false dans while car sera mis a flase puis revient a true puis mis a false.
				l.add(cInterm);
				
				// dSuite starts one square past the first landing. Each further empty square is
				// another landing behind the same captured piece. Each one gets its own
				// ControleDiago, so l stays aligned with tab_coup_pos.
				dSuite = d+2;
				while ((x+dSuite<10 && y+dSuite<10) && p.getCouleurObjet(x+ dSuite, y+ dSuite)==0){
						
					tab_coup_pos.add(new Coup(x, y, x+dSuite, y+dSuite,true,x+d,y+d)); //ici c'est la meme chose que ligne carrefour mais on me renvoit 6 si jarrivevais en 5 en cas danciennete
					ControleDiago cInterm2 = new ControleDiago();
					cInterm2.bloquerDiago2(); //je garde en memoire que diago2 est bloquee
					l.add(cInterm2);
					dSuite++;
				}
				


			}
		}		
		//--------------------------------------------------------------------------------FIN----------------------------------------------		
		//-----------------------------------------------------------------------------DEBUT-----------------------------------------------
				
		//2eme et 3eme quandran
		d=1; //re initialiser a 1
		dSuite = 0; //re initiaser
		
		if(cOld.etatDiago2()){
			while((x-d > 0 && y-d > 0 ) && (p.getCouleurObjet(x-d, y-d)==0)){ // 1er on teste au loin pour trouver un pion a manger
				d++; //tant que la diago avance il doit continuer a chercher 
			}
			//if pour ne pas déspasser du plateau de jeu + tjr le cas d'ou il voit un pion adv devant nLui et rien apres  
			
			if( (x-d > 0 && y-d > 0 )	&& (p.getCouleurObjet(x-d, y-d)==c) 
			&& (p.getCouleurObjet(x-d-1, y-d-1)==0) ){ //si il voit un pion adv et une case apres vide le pion en XY s'arrete
				
				tab_coup_pos.add(new Coup(x,y,x-d-1,y-d-1,true,x-d,y-d));//tant que ya des diago possible d'action je boucle je vais a la case suivant se continuant !!!!!!!!!!!!!!!!!!!!
				ControleDiago cInterm = new ControleDiago();
				cInterm.bloquerDiago1(); //je ne peux plus repasser par la diago1 --> a chaque fois objet cree --> donc pas la peine de remettre a false dans while car sera mis a flase puis revient a true puis mis a false.
				l.add(cInterm);
				
				dSuite = d+2;
				while (x-dSuite>=0 && y-dSuite>=0 && p.getCouleurObjet(x-dSuite, y-dSuite)==0){
					tab_coup_pos.add(new Coup(x, y, x-dSuite, y-dSuite,true,x-d,y-d)); //ici c'est la meme chose que ligne carrefour mais on me renvoit 6 si jarrivevais en 5 en cas danciennete
					ControleDiago cInterm2 = new ControleDiago();
					cInterm2.bloquerDiago1(); //je garde en memoire que diago1 est bloquee
					l.add(cInterm2);
					dSuite++;
				}
				


			}
		}
		//------------------------------------------------------------------------------FIN-----------------------------------------------	
		//---------------------------------------------------------------------------------DEBUT-----------------------------------------------------------------------------------
		//1er et 2eme quadrans !!
		d=1; //re initialiser a 1
		dSuite = 0; //re initiaser
		if(cOld.etatDiago3()){
			while ((x+d<9 && y-d>0) && (p.getCouleurObjet(x+d, y-d)==0)){ // 1er on teste au loin pour trouver un pion a manger
				d++; //tant que la diago avance il dopit continuer a chercher 
			}
			//if pour ne pas déspasser du plateau de jeu + tjr le cas d'ou il voit un pion adv devant lui et rien apres  
			if((x+d<9 && y-d>0) && (p.getCouleurObjet(x+d, y-d)==c) 
			&& (p.getCouleurObjet(x+d+1, y-d-1)==0) ){ //si il voit un pion adv et une case apres vide le pion en XY s'arrete
				
				tab_coup_pos.add(new Coup(x,y,x+d+1,y-d-1,true,x+d,y-d));//tant que ya des diago possible d'action he boucle je vais a la case suivant se continuant !!!!!!!!!!!!!!!!!!!!
				ControleDiago cInterm = new ControleDiago();
				cInterm.bloquerDiago4(); //je ne peux plus repasser par la diago4 --> a chaque fois objet cree --> donc pas la peine de remettre a false dans while car sera mis a flase puis revient a true puis mis a false.
				l.add(cInterm);
				
				dSuite = d+2;
				while (x+dSuite<10 && y-dSuite>=0 && p.getCouleurObjet(x+dSuite, y-dSuite)==0 ){
					tab_coup_pos.add(new Coup(x, y, x+dSuite, y-dSuite,true,x+d,y-d)); //ici c'est la meme chose que ligne carrefour mais on me renvoit 6 si jarrivevais en 5 en cas danciennete
					ControleDiago cInterm2 = new ControleDiago();
					cInterm2.bloquerDiago4(); //je garde en memoire que diago4 est bloquee
					l.add(cInterm2);
					dSuite++;
				}
				
	
			}
		}
		//------------------------------------------------------------------------------FIN-----------------------------------------------
		//----------------------------------------------------------------------------DEBUT--------------------------------------------------
		//3eme et 4eme quadran
		d=1; //re initialiser a 1
		dSuite = 0;
		
		if(cOld.etatDiago4()){
			while((x-d>0 && y+d<9) && (p.getCouleurObjet(x-d, y+d)==0)){ 	// 1er on teste au loin pour trouver un pion a manger
				d++; 																		//cause j'avance verticalement et horizontalement je 
			}																				//je dois incrementer les deux valeurs !!!!!!!!
			//if pour ne pas déspasser du plateau de jeu + tjr le cas d'ou il voit un pion adv devant lui et rien apres 
			if((x-d>0 && y+d<9) && (p.getCouleurObjet(x-d, y+d)==c) 
			&& p.getCouleurObjet(x-d-1, y+d+1)==0){ //si il voit un pion adv et une case apres vide le pion en XY s'arrete
				
				tab_coup_pos.add(new Coup(x,y,x-d-1,y+d+1,true,x-d,y+d));//tant que ya des diago possible d'action je boucle je vais a la case suivant se continuant !!!!!!!!!!!!!!!!!!!!
				ControleDiago cInterm = new ControleDiago();
				cInterm.bloquerDiago3(); //je ne peux plus repasser par la diago3 --> a chaque fois objet cree --> donc pas la peine de remettre a false dans while car sera mis a flase puis revient a true puis mis a false.
				l.add(cInterm);
				
				dSuite = d+2;
				while(x-dSuite>=0 && y+dSuite<10 && p.getCouleurObjet(x-dSuite, y+dSuite)==0){
					tab_coup_pos.add(new Coup(x, y, x-dSuite, y+dSuite,true,x-d,y+d)); //ici c'est la meme chose que ligne carrefour mais on me renvoit 6 si jarrivevais en 5 en cas danciennete
					dSuite++;
					ControleDiago cInterm2 = new ControleDiago();
					cInterm2.bloquerDiago3(); //je garde en memoire que diago3 est bloquee
					l.add(cInterm2);
				}
				

	
			}
		}
		d=1; //re initialiser a 1
		//------------------------------------------------------------------------------FIN-----------------------------------------------				
		return tab_coup_pos;
	}
	
	
	/*!
	 * methode creationBranche :
	 * cette methode est recursive : on reprend la methode carrefour tant qu'on peut manger telle un damier (pour damier : d++)
	 * 
	 * @param i
	 * @param j
	 * @param plateau
	 * @param racine
	 * @param couleur
	 */
	
	public void creationBranche(int i, int j, Plateau plateau, DefaultMutableTreeNode racine, int couleur)
	{
		// Only a square holding a piece of couleur starts a branch. A piece with no capture adds
		// nothing to racine.
		if(plateau.getCouleurObjet(i, j)==couleur) {
			
			
			List<Coup> tab_coup_pos;
			tab_coup_pos = new ArrayList<Coup>(); 
			int i_interm=i;
			int j_interm=j;
			
			if(plateau.getObjet(i,j) instanceof Pion) { // je contrôle si c'est un PION ou une dame
					procedureDame = false;
				tab_coup_pos = carrefourManger(i_interm, j_interm, plateau, couleur);
			}
			else if(plateau.getObjet(i,j) instanceof Dame) {
				//carrefourDame
				procedureDame = true;
				tab_coup_pos = carrefourMangerDame(i_interm, j_interm, plateau, couleur);
			}
			List<ControleDiago> le = new ArrayList<ControleDiago>(0);
			if(procedureDame == true) {
				 // le is a new list holding the same ControleDiago objects as l, so clearing l
				 // below leaves le intact. carrefourMangerDame appends exactly one ControleDiago
				 // to l for each Coup it adds, so le.get(n) belongs to tab_coup_pos.get(n).
				 le = recopierListe(); // je reconstitue 'l' cest a dire que je recupere l'etat actuel de la liste sinon quand je fais l.clear() je vide les deux l et le
				 l.clear(); //je reinitialise a chaque nouvelle branche comme si c'etait la premiere !!!!
				 
			}
			
			for(int numCoupCarrefourJoue=0; numCoupCarrefourJoue<tab_coup_pos.size(); numCoupCarrefourJoue++) 
			{
				Plateau plateau2; //chaque fois que je clear et que je fais tjr le meme coups (ici parmi les 3 ce sera size(1er coups)) je regarde si il va en coups --> remplir l et le ds la premiere boucle
				plateau2 = new Plateau(plateau);
				// Any capture sets flag to 1. evaluer and evaluerCoupAdverse read it after
				// arbreManger to choose between the capture tree and plain moves.
				mettreFlag1();
				plateau2.deplacer(tab_coup_pos.get(numCoupCarrefourJoue), couleur);
				i_interm = tab_coup_pos.get(numCoupCarrefourJoue).getArrive().getPositionX();
				j_interm = tab_coup_pos.get(numCoupCarrefourJoue).getArrive().getPositionY();

				DefaultMutableTreeNode repCarf = new DefaultMutableTreeNode(tab_coup_pos.get(numCoupCarrefourJoue));//je rajoute a chaque fois le oueme element de la liste (cest a dire tt les coups faits 1 par 1)
    			if (procedureDame == true) {	//si c'est une dame 
					// This capture's blocked diagonal goes into cActuel and then into cOld, which
					// carrefourMangerDame reads through etatDiago1..4 in the recursive call below.
					// The next capture from the landing square then skips the diagonal leading
					// back over the captured piece, so this must run before creationBranche.
					cActuel.MAJ(le.get(numCoupCarrefourJoue)); //majActuel() appeller une seule fois va mettre tjr a true les diagos qui ont ete deja passe tout ca ne va pas. ce qui compte la derniere passe car elle a le plus de mobilite 
					cOld.MAJ(cActuel);
				}
    			creationBranche(i_interm, j_interm, plateau2, repCarf, couleur);
    			// The child is attached only after its own subtree has been built.
    			racine.add(repCarf);
			}
			return;
			}
	}
	
	
	/*!
	 * methode arbreManger : permet d'ajouter a racine tous les coups qui mangent pour les pions ou dames de la couleur donnee sur un plateau (et sur tous LES plateaux possibles uniquement en cas de
	 * mangerie. On relance a nouveau creationBranche plusieurs fois. plusieurs arbres sont alors crees.
	 * 
	 * @param plateau
	 * @param racine
	 * @param couleur
	 */
	
	public void arbreManger(Plateau plateau, DefaultMutableTreeNode racine, int couleur)
	{
		for(int i=0; i<=9; i++) 
		{
			for(int j=0; j<=9; j++) 
			{
					// Diagonal state is cleared before and after each square, so one queen's
					// capture chain does not block diagonals for the next square.
					resetBlocageDiagonale();
					procedureDame = false; //je suis un pion
					creationBranche(i, j, plateau, racine, couleur);
					resetBlocageDiagonale();
			}
		}
	}
	
	/*!
	 * methode EvaluerCoupAdverse vs PasMANGER: on veut calculer ce que le joueur adv va mange et si les coups restants dans tableauDesCoups() sont uns safe
	 * permet d'ajouter des branches a notre arbre
	 * 
	 * @param plateau
	 * @param racine
	 * @param couleur
	 */
	
	public void evaluerCoupAdverse(Plateau plateau, DefaultMutableTreeNode racine, int couleur) {
		
		arbreManger(plateau, racine, couleur);
		// flag must be 0 on entry. If the opponent has any capture, only captures are listed as
		// replies and plain moves are skipped.
		if(etatFlag()!=1) //si en lancant arbreManger on a eu un coup qui mange --> on condidere quon peut pas aller la ??  utile en cas de pas manger
		{
		if(couleur ==2) {	//joueur avec les pions blanc
			for(int i=0; i<=9; i++) 
			{
				for(int j=0; j<=9; j++) 
				{
					// A Pion of either colour goes in here; parcourJoueur2 acts only on colour 2.
					if(plateau.getObjet(i,j) instanceof Pion) {
						// With firstCall false, replies are listed without replies of their own,
						// so the tree stops at two levels.
						parcourJoueur2(i,j,plateau,racine,false);	
					}
					else if(plateau.getObjet(i,j) instanceof Dame) {
						if(plateau.getCouleurObjet(i, j)==2) { //c'est une dame blanche
								parcourDame(i, j, plateau, racine, false, couleur);
						}
					}							
				}
			}
		}
		if(couleur ==1) {	//joueur avec les pions rouge
			for(int i=0; i<=9; i++) 
			{
				for(int j=0; j<=9; j++) 
				{
					if(plateau.getObjet(i,j) instanceof Pion) {
						parcourJoueur1(i,j,plateau,racine,false);	
					}
					else if(plateau.getObjet(i,j) instanceof Dame) {
						if(plateau.getCouleurObjet(i, j)==1) { //c'est une dame rouge
							parcourDame(i, j, plateau, racine, false, couleur);
						}
					}							
				}
			}
		}
		}
		// flag is left at 0 so the caller's later checks do not see the opponent's captures.
		mettreFlag0();	
	}
	
	/*!
	 * methode parcourJoueur2 : permet de parcourir toutes les branches d'un arbre pour un joueur affecte de pions blancs
	 * 
	 * @param i
	 * @param j
	 * @param plateau
	 * @param racine
	 * @param firstCall
	 */
	
	public void parcourJoueur2(int i, int j, Plateau plateau, DefaultMutableTreeNode racine, boolean firstCall) {
		if(plateau.getCouleurObjet(i,j)==2) {			//je suis blanc
			// Colour 2 pawns move toward higher i; colour 1 pawns move toward lower i in
			// parcourJoueur1.
			if(i<9 && j>0) {			//je peux aller dans la diagonal Sud-Ouest
				if(plateau.getCouleurObjet(i+1,j-1)==0) {					//la case est vide
					DefaultMutableTreeNode rep2 = new DefaultMutableTreeNode(new Coup(i,j,i+1,j-1,false,0,0));
					// The move is played on a new Plateau built from plateau, while plateau itself
					// is still read for the second direction.
					Plateau plateau2 = new Plateau(plateau); //sinon par adressage mémoire tous les plateaux seront de merme couleurs ?
					plateau2.deplacer(new Coup(i,j,i+1,j-1,false,0,0), 2);
					// firstCall is true only when called from pasManger, so each of the player's
					// own moves gets the opponent's replies as children.
					if(firstCall) {
						evaluerCoupAdverse(plateau2,rep2,1);
					}
					racine.add(rep2);
				}
			}
			
			if(i<9 && j<9) {			//je peux aller dans la diagonal Sud-est
				if(plateau.getCouleurObjet(i+1,j+1)==0) {					//la case est vide
					DefaultMutableTreeNode rep2 = new DefaultMutableTreeNode(new Coup(i,j,i+1,j+1,false,0,0));
					Plateau plateau2 = new Plateau(plateau); //sinon par adressage mémoire tous les plateaux seront de merme couleurs ?
					plateau2.deplacer(new Coup(i,j,i+1,j+1,false,0,0),2);
					if(firstCall) {
						evaluerCoupAdverse(plateau2,rep2,1);
					}
					racine.add(rep2);
				}
			}
			
		}
	}
	
	/*!
	 * methode parcourJoueur1 : permet de parcourir toutes les branches d'un arbre pour un joueur affecte de pions rouges
	 * 
	 * @param i
	 * @param j
	 * @param plateau
	 * @param racine
	 * @param firstCall
	 */

	public void parcourJoueur1(int i, int j, Plateau plateau, DefaultMutableTreeNode racine, boolean firstCall) {
		if(plateau.getCouleurObjet(i,j)==1) {			//je suis rouge
			if(i>0 && j>0) {			//je peux aller dans la diagonal Nord-Ouest
				if(plateau.getCouleurObjet(i-1,j-1)==0) {					//la case est vide
					DefaultMutableTreeNode rep2 = new DefaultMutableTreeNode(new Coup(i,j,i-1,j-1,false,0,0));
					Plateau plateau2 = new Plateau(plateau);
					plateau2.deplacer(new Coup(i,j,i-1,j-1,false,0,0),1);
					if(firstCall) {
						evaluerCoupAdverse(plateau2,rep2,2);
					}
					racine.add(rep2);
				}
			}
			
			if(i>0 && j<9) {			//je peux aller dans la diagonal Nord-Est
				if(plateau.getCouleurObjet(i-1,j+1)==0) {					//la case est vide
					DefaultMutableTreeNode rep2 = new DefaultMutableTreeNode(new Coup(i,j,i-1,j+1,false,0,0));
					Plateau plateau2 = new Plateau(plateau); //sinon par adressage mémoire tous les plateaux seront de merme couleurs ?
					plateau2.deplacer(new Coup(i,j,i-1,j+1,false,0,0),1);
					if(firstCall) {
						evaluerCoupAdverse(plateau2,rep2,2);
					}
					racine.add(rep2);
				}
			}
			
		}
	}
	
	public void pasManger(Plateau plateau, DefaultMutableTreeNode racine, int couleur){
		if (couleur == 1) {
			
			for(int i=0; i<=9; i++) {
				for(int j=0; j<=9; j++) {
					if(plateau.getObjet(i,j) instanceof Pion) {
						parcourJoueur1(i,j,plateau,racine,true);	
					}
					else if(plateau.getObjet(i,j) instanceof Dame) {
						if(plateau.getCouleurObjet(i, j)==1) { //c'est une dame rouge
							parcourDame(i, j, plateau, racine, true, couleur);
						}
					}							
				}
			}
		}
	
		if (couleur == 2) {
			
			for(int i=0; i<=9; i++) {
				for(int j=0; j<=9; j++) {
					if(plateau.getObjet(i,j) instanceof Pion) {
						parcourJoueur2(i,j,plateau,racine,true);	
					}
					else if(plateau.getObjet(i,j) instanceof Dame) {
						if(plateau.getCouleurObjet(i, j)==2) { //c'est une dame blanche
							parcourDame(i, j, plateau, racine, true, couleur);
						}
					}							
				}
			}
		}
		
	}
	
	/*!
	 * methode parcourDame : ajoute a racine tous les deplacements sans prise d'une dame de n'importe quelle couleur
	 * @param i
	 * @param j
	 * @param p
	 * @param racine
	 * @param firstCall
	 * @param c
	 */

	public void parcourDame(int i, int j, Plateau p, DefaultMutableTreeNode racine, boolean firstCall, int c) {

		//Je calcul la couleur adv, selon si c=1 alors cadv=2 et vis vers vers 
		
				
				int cInv = 0;
				int d = 1;
				
				// Colour 1 faces 2; any other colour faces 1.
				if(c==1)
					cInv=2;
				else
					cInv = 1;

				
				//DAME DIRECTION Sud Est
				while((d+i<10 && d+j<10) && (p.getCouleurObjet(d+i, d+j)==0)) {
					// Each empty square from the queen up to the first occupied square or the edge
					// is its own destination; no piece is jumped here.
					DefaultMutableTreeNode noeud = new DefaultMutableTreeNode(new Coup(i,j,i+d,j+d,false,0,0));
					Plateau plateau2 = new Plateau(p);
					plateau2.deplacer(new Coup(i,j,i+d,j+d,false,0,0), c);
 
					if(firstCall) {
						evaluerCoupAdverse(plateau2,noeud,cInv);
					}
					
					racine.add(noeud);
					d++;
				}
				

				d = 1;
				//DAME DIRECTION Nord Ouest
				while((i-d>=0 && j-d>=0) && (p.getCouleurObjet(i-d, j-d)==0)) {
					DefaultMutableTreeNode noeud = new DefaultMutableTreeNode(new Coup(i,j,i-d,j-d,false,0,0));
					Plateau plateau2 = new Plateau(p);
					plateau2.deplacer(new Coup(i,j,i-d,j-d,false,0,0), c);
 
					if(firstCall) {
						evaluerCoupAdverse(plateau2,noeud,cInv);
					}
					
					racine.add(noeud);
					d++;
				}
				d = 1;
				//DAME DIRECTION Sud Ouest
				while((i+d<10 && j-d>=0) && (p.getCouleurObjet(i+d, j-d)==0)) {
					DefaultMutableTreeNode noeud = new DefaultMutableTreeNode(new Coup(i,j,i+d,j-d,false,0,0));
					Plateau plateau2 = new Plateau(p);
					plateau2.deplacer(new Coup(i,j,i+d,j-d,false,0,0), c);
 
					if(firstCall) {
						evaluerCoupAdverse(plateau2,noeud,cInv);
					}
					
					racine.add(noeud);
					d++;
				}
				d = 1;
				//DAME DIRECTION Nord Est
				while((i-d>=0 && j+d<10) && (p.getCouleurObjet(i-d, j+d)==0)) {
					DefaultMutableTreeNode noeud = new DefaultMutableTreeNode(new Coup(i,j,i-d,j+d,false,0,0));
					Plateau plateau2 = new Plateau(p);
					plateau2.deplacer(new Coup(i,j,i-d,j+d,false,0,0), c);
 
					if(firstCall) {
						evaluerCoupAdverse(plateau2,noeud,cInv);
					}
					
					racine.add(noeud);
					d++;
				}	
				d = 1;	
			
	}

	
	/*!
	 * methode parcourirArbre : permet de parcourir toutes les branches d'un arbre
	 * 
	 * @param r : Arbre devant etre de type DefaultMutableTreeNode
	 */
	
	public void parcourirArbre(Object r)
	{
		TreeNode root = (TreeNode) r;
		
		for(int i=0; i<root.getChildCount(); i++) {
			if(root.getChildAt(i).isLeaf()) {
				System.out.println(root.getChildAt(i));
				System.out.println("");
			}
			
			else {
				System.out.println(root.getChildAt(i));
				parcourirArbre(root.getChildAt(i));
				System.out.println("");
			}
		}
	}
	
	/*!
	 * methode remplirTableauCoupsMange : permet de completer un tableau avec coups a un arbre pour tous les cas ou un coup mange. 
	 * Commence par parcourir tous les coups, si l'un dentre eux mange alors cest le premier element de la liste okay.
	 * @param r
	 */
	
	public void remplirTableauCoupsMange(Object r)
	{
		// The root holds the String "Racine", so only its children are cast to Coup. An internal
		// node is added before its subtree, so a capture chain appears in playing order.
		DefaultMutableTreeNode root = (DefaultMutableTreeNode) r;
		
		for(int i=0; i<root.getChildCount(); i++) {
			if(root.getChildAt(i).isLeaf()) {
				DefaultMutableTreeNode noeud = (DefaultMutableTreeNode) root.getChildAt(i);
				Coup c = (Coup) noeud.getUserObject();
				tab_final.add(c);
			}
			
			else {
				DefaultMutableTreeNode noeud = (DefaultMutableTreeNode) root.getChildAt(i);
				Coup c = (Coup) noeud.getUserObject();
				tab_final.add(c);
				remplirTableauCoupsMange(root.getChildAt(i));
			}
		}
	}
	
	/*!
	 * methode elager : permet d'elager un arbre, on enleve les branches se terminant pas un coup qui ne mange pas, on garde celles qui mangent le plus 
	 * par le biais de tailleMaxGlobal
	 * 
	 * @param r
	 */
	
	public void elager(Object r)
	{
		// Children of the root count as depth 1, so tailleMaxGlobal becomes the depth of the
		// deepest leaf. It is never reset, so it keeps the largest depth this instance has seen.
		trouverBrancheMax(r, 0);
		
		// One pass only removes the leaves that exist when it runs. A parent whose children were
		// all removed becomes a shallower leaf, and only the next pass sees it. Example with
		// tailleMaxGlobal 3 and a short branch A then B: pass 1 removes B at depth 2, pass 2
		// removes A at depth 1. A branch shorter than tailleMaxGlobal needs fewer passes than
		// tailleMaxGlobal.
		for(int i=0; i<tailleMaxGlobal; i++) {
			// Every pass starts from the root of mon_arbre, not from r, so r must be that root and
			// mon_arbre must already be set.
			reconstruireBranche((DefaultMutableTreeNode) mon_arbre.getModel().getRoot(), 0);
		}

	}
	
	/*!
	 * methode trouverBrancheMax : permet de trouver la branche qui mange le plus par recursivite, on l'utilisera pour avoir la longueur max de cette branche
	 * grace a la variable globale tailleMaxGlobal
	 * @param r
	 * @param t
	 */

	public void trouverBrancheMax(Object r, int t)
	{
		TreeNode root = (TreeNode) r;

		
		int taille = t;
		taille++;
		
		for(int i=0; i<root.getChildCount(); i++) {
			if(root.getChildAt(i).isLeaf()) {
				if(taille>tailleMaxGlobal) {
					tailleMaxGlobal=taille;
				}
			}
			
			else {
				trouverBrancheMax(root.getChildAt(i), taille);
			}
		}
		
		taille--;
	}
	

	/*!
	 * methode reconstruireBranche : supprime les feuilles qui ne sont pas a la profondeur tailleMaxGlobal
	 * @param root
	 * @param t
	 */
	
	public void reconstruireBranche(DefaultMutableTreeNode root, int t)
	{
		
		int taille = t;
		taille++;
		
		for(int i=0; i<root.getChildCount(); i++) {
			
			//si il tombe sur une feuille
			if(root.getChildAt(i).isLeaf()) {
				if(taille!=tailleMaxGlobal) {
					root.remove(i);
					i--; //le fils suivant a pris la place i
				}
			}
			
			else {
				reconstruireBranche((DefaultMutableTreeNode) root.getChildAt(i),taille);
			}
		}
		taille--;
	}
	
	/*!
	 * methode evaluer : permet d'evaluer les coups que peut faire un pion, utile pour trouver le coup le plus evident a faire
	 * Elle va nous uniquement un DefaultMutableTreeNode (qui va sur evoluer et se combucer si il a le choix)
	 * 
	 * @param plateau
	 * @param couleur
	 * @return l'arbre des coups
	 */
	
	public JTree evaluer(Plateau plateau, int couleur) 
	{

		DefaultMutableTreeNode racine = new DefaultMutableTreeNode("Racine");
		// flag is cleared so it reflects only this call's arbreManger.
		mettreFlag0();
		arbreManger(plateau, racine, couleur);
		if(etatFlag()==1) //si arbreManger a modifie le F en 1
		{
			 //on appelle arbreManger() et s'il y a manger on prend cette creation d'arbre en compte
			mon_arbre = new JTree(racine); //tree utilise pour le parcours des branches
			// Pruning runs before opponent replies are added, so only the longest capture chains
			// receive replies.
			elager(mon_arbre.getModel().getRoot());
			
			// Opponent replies are added only when colour 2 captures. flag is set back to 1
			// afterwards so tableauDesCoups reads the tree as captures.
			if (couleur == 2) { //on est niv 2 si dejanvaut mettre F a 1
				mettreFlag0();
				gestionCoupAdverseApresManger((DefaultMutableTreeNode) mon_arbre.getModel().getRoot(),plateau);
				mettreFlag1(); //l'arbre reste un arbre de prises
			}			
		}
		else 
		{
			
			// When no capture is available, the tree holds the player's own plain moves, each with
			// the opponent's replies.
			pasManger(plateau, racine, couleur);
			mon_arbre = new JTree(racine); //tree utilise pour le parcours des branches
		}
		return mon_arbre;
	}
	
	/*!
	 * methode gestionCoupAdverseApresManger : permet d'appeler le calcul du coup de l'adversaire en cas de mange, on a besoin que de couleur selon le joueur actif
	 * 
	 * @param root on prend comme parametre un plateau un root a chaque branche de l'arbre
	 * 
	 */
	
	public void gestionCoupAdverseApresManger(DefaultMutableTreeNode root, Plateau p){
		DefaultMutableTreeNode feuille;
		//cree un plateau virtuel de couleur FIXE = couleurJoueurActif+1
		for (int i = 0; i<root.getChildCount(); i++) {//chaque fois on crea une arbre de l'adversaire dans autant d'arbres qu'il ya de  branche a l'etape 1.
		
			
			// For each first capture, only the first path down to a leaf is played. Colour 1's
			// replies are then hung under that leaf.
			feuille = creerPlateauVirtuel(p, (DefaultMutableTreeNode) root.getChildAt(i));
			evaluerCoupAdverse(pVirtuel,feuille,1);
			mettreFlag0();
		}		
	}
	
	/*!
	 * methode creerPlateauVirtuel : joue sur une copie du plateau la premiere branche partant de root et retourne sa feuille
	 * 
	 * @param p
	 * @param root
	 * @return la feuille de la branche jouee
	 */
	
	public DefaultMutableTreeNode creerPlateauVirtuel(Plateau p, DefaultMutableTreeNode root){

		// pVirtuel is replaced on every call, and gestionCoupAdverseApresManger reads it right
		// after.
		pVirtuel = new Plateau(p);
		Coup c1 = (Coup) root.getUserObject(); //root = child premier qui mange de lappel de la methode !!
		// Moves are always played as colour 2, the only colour evaluer sends here.
		pVirtuel.deplacer(c1,2);
		do {
			if(root.getChildCount()!=0) {
				// Only child 0 is followed; other continuations are not played on pVirtuel.
				root = (DefaultMutableTreeNode) root.getChildAt(0); //on parcourt tjr la premiere branche. normalement s'il y a plusieurs coups possible les autres sont moins opttimaux
				Coup c = (Coup) root.getUserObject();
				pVirtuel.deplacer(c, 2);
			}	
		}while(root.getChildCount()!=0);
		return root;
	}
	
	/*!
	 * tableauDesCoups : methode permettant de completer tab_final, cad de faire un permier tableau pour le retour de la methode evaluer. On ne veut pas que ce tableau
	 * soit rempli plusieurs fois
	 * 
	 * @param p
	 * @param couleur
	 * @return List<Coup> = une liste des coups optimaux a faire par le pion ou la dame
	 */
	
	public List <Coup> tableauDesCoups(Plateau p, int couleur){
		
		evaluer(p, couleur);
		DefaultMutableTreeNode racine = (DefaultMutableTreeNode) mon_arbre.getModel().getRoot();
		
		// With flag 0, only the root's direct children (the player's own moves) are collected, not
		// the replies under them. With flag 1, every node is collected in pre-order.
		if(etatFlag()==0) 
		{
			for(int i=0; i< racine.getChildCount(); i++) 
			{
				DefaultMutableTreeNode noeud = (DefaultMutableTreeNode) racine.getChildAt(i);	
				tab_final.add((Coup) noeud.getUserObject());
			}
		}
		else {
			remplirTableauCoupsMange(mon_arbre.getModel().getRoot());
		}
		
		// tab_final is never cleared, so each call appends to earlier results.
		return tab_final;
	}
	
	
	public void affichageTableauVerif() {
		for (int i = 0 ; i < tab_final.size() ;  i++) {
			System.out.println(tab_final.get(i));
			System.out.println(tab_final.get(i).getMange());
		}
	}

	
	

}
