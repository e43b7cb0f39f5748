/*
 * Describes one move by its start and arrival squares, a flag telling whether it captures, the
 * square of the captured piece, and a ponderation score set after construction. compareCoup treats
 * two moves as equal using only their start and arrival coordinates, ignoring capture data and
 * score.
 */
package outils;

public class Coup {
  	Position Depart, Arrive, PosMange;
  	private boolean mange;
  	private int ponderation;
  
  	public Coup() {
    	this.mange=false;
    	Depart = new Position(0,0);
    	Arrive = new Position(0,0);
    	PosMange = new Position(0,0);
    	ponderation = 0;
  	}
  
  	/**
  	 * ponderation is not assigned here, so it keeps the int default of 0, the same value the
  	 * no-argument constructor sets.
  	 */
  	public Coup(int dep_x, int dep_y,int arr_x, int arr_y,boolean m,int pm_x, int pm_y) {
  		Depart = new Position(dep_x,dep_y);
  		Arrive = new Position(arr_x,arr_y);
  		PosMange = new Position(pm_x,pm_y);
  		mange=m;
  	}

  	public int getPonderation() {
  		return ponderation;
  	}
  
  	public void setPonderation(int p) {
  		this.ponderation = p;
  	}
	
	public Position getDepart() {
    	return Depart;
  	}
  
  	public Position getArrive() {
    	return Arrive;
  	}
  
  	public Position getPosMang() {
    	return PosMange;
  	}
 
  	public boolean getMange() {
    	return mange;
  	}
  
  	public String toString() {
    	return "Coup pos_depart=" + Depart.getPositionX() + "," + Depart.getPositionY()+";"+ 
        		" pos_arrivee=" + Arrive.getPositionX() + "," + Arrive.getPositionY() +
        		" mange " + this.getMange();
  	}
  
  	/**
  	 * Example: two moves from (2,3) to (3,4) match even if only one of them captures or their
  	 * ponderation differs.
  	 */
  	public boolean compareCoup(Coup c) { 
    	if( c.getArrive().getPositionX() == this.getArrive().getPositionX() &&
    			c.getArrive().getPositionY() == this.getArrive().getPositionY() &&
    			c.getDepart().getPositionX() == this.getDepart().getPositionX() &&
    			c.getDepart().getPositionY() == this.getDepart().getPositionY()) {
    		return true;
    	}
    	else { return false; }
  	}
}
