/*
 * Holds four independent flags, each true until its own bloquer method sets it false.
 * resetControle sets all four back to true, and the copy constructor and MAJ copy all four from
 * another instance, so a state can be saved and later restored.
 */
package outils;

public class ControleDiago {
	private boolean diago1;
	private boolean diago2;
	private boolean diago3;
	private boolean diago4;
	
	public ControleDiago() {
		this.diago1=true;
		this.diago2=true;
		this.diago3=true;
		this.diago4=true;
	}
	
	public ControleDiago(boolean d1,boolean d2,boolean d3,boolean d4) {
		this.diago1=d1;
		this.diago2=d2;
		this.diago3=d3;
		this.diago4=d4;
	}
	
	public ControleDiago(ControleDiago c) {
		this.diago1=c.etatDiago1();
		this.diago2=c.etatDiago2();
		this.diago3=c.etatDiago3();
		this.diago4=c.etatDiago4();
	}
	
	public void resetControle() {
		this.diago1=true;
		this.diago2=true;
		this.diago3=true;
		this.diago4=true;
	}
	
	/**
	 * Overwrites all four flags with those of c, so a flag blocked here can become true again if
	 * c's flag is true.
	 */
	public void MAJ(ControleDiago c) {
		this.diago1=c.etatDiago1();
		this.diago2=c.etatDiago2();
		this.diago3=c.etatDiago3();
		this.diago4=c.etatDiago4();
	}
	
	/**
	 * Blocking only goes one way: no method sets a single flag back to true; only resetControle or
	 * MAJ can do that.
	 */
	public void bloquerDiago1() {
		this.diago1=false;
	}
	
	public void bloquerDiago2() {
		this.diago2 =false;
	}
	
	public void bloquerDiago3() {
		this.diago3 =false;
	}
	
	public void bloquerDiago4() {
		this.diago4 =false;
	}
	
	public boolean etatDiago1() {
		return diago1;
	}

	public boolean etatDiago2() {
		return diago2;
	}
	
	public boolean etatDiago3() {
		return diago3;
	}

	public boolean etatDiago4() {
		return diago4;
	}


	
	public String toString() {
		return "ControleDiago [diago1=" + diago1 + ", diago2=" + diago2 + ", diago3=" + diago3 + ", diago4=" + diago4 + "]";
	}
	
	
}
