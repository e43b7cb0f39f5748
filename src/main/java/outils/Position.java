/*
 * Mutable board square, with x as the row and y as the column, matching the board array's index
 * order.
 */
package outils;

public class Position {
	private int x; // ligne
	private int y; // colonne
	
	public Position(int x, int y) {
		this.x=x;
		this.y=y;
	}
	
	public int getPositionX() {
		return x;
	}
	
	public int getPositionY() {
		return y;
	}
	
	public void setPositionX(int x) {
		this.x=x;
	}
	
	public void setPositionY(int y) {
		this.y=y;
	}
	
	/**
	 * Compares by value, since equals is not overridden here.
	 */
	public boolean comparePosition(Position p) {
		return p.getPositionX()==x && p.getPositionY()==y;
	}
}
