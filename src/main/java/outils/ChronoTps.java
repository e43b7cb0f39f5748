/*
 * Measures elapsed wall-clock time from `System.currentTimeMillis`, optionally starting from a
 * given offset so a resumed game keeps counting. Each getter recomputes the total seconds from the
 * clock and splits them into days, hours, minutes or seconds. Because the getters overwrite the
 * fields, values given to the setters are replaced by the next matching get.
 */
package outils;

public class ChronoTps{

	private long chrono=0;
    private long chrono2=0;

    private long temps=0;
    private long seconde=0;
    private long minute=0;
    private long heure=0;
    private long jour=0;
    /**
     * Mode for `Actuel`: 0 counts from start only, 1 adds the offset `chr`.
     */
    private int charger = 0;
    private long chr=0;

    
    /**
     * Example: `ChronoTps(30, 2, 1)` gives `chr` = 3750. Ten seconds later the total is 3760, read
     * as 1 h, 2 min and 40 s.
     */
    public ChronoTps(long seconde, long minute, long heure){
    	this.chr=seconde+minute*60+heure*3600;
        this.Temps_debut();
        charger=1;
        this.Actuel(chr, charger);
    }

    public ChronoTps(){
    	 this.Temps_debut();
         charger=0;
         this.Actuel(chr, charger);
    }
    
    public void Temps_debut(){
            chrono=System.currentTimeMillis();
    }

    /**
     * Whole seconds since `Temps_debut`, with milliseconds truncated, plus `chr` when `i` is 1.
     * Any other `i` leaves `temps` unchanged.
     */
    public long Actuel(long chr, int i){
            chrono2=System.currentTimeMillis( );
            
            if(i==0){
                this.temps=( chrono2 - chrono )/1000;
            }
            else if(i==1){
            	this.temps=( chrono2 - chrono )/1000 + chr;
            }
            
            
            return temps;
    }
    
    
    public long getJour() {
    	this.temps=Actuel(chr, charger);
    	this.jour=this.temps / (60 * 60 * 24) ;
    	return jour;
    }
    
    public long getHeure(){
    	this.temps=Actuel(chr, charger);
        long tps1= this.temps % (60 * 60 * 24);
        this.heure=tps1 / (60 * 60);
        
        return heure;
    }
    
    public long getMinute(){
    	this.temps=Actuel(chr, charger);
        long tps2 = this.temps % (60 * 60 * 24) % (60 * 60);
        this.minute=tps2 / 60;
        
        return minute;
    }
    
    public long getSeconde(){
    	this.temps=Actuel(chr, charger);
        long tps3 = this.temps % (60 * 60 * 24) % (60 * 60) % 60;
        this.seconde=tps3;
        
        return seconde;
    }
    
    public void setSeconde(long seconde){
            this.seconde = seconde;
    }
    
    public void setMinute(long minute){
            this.minute = minute;
    }
    
    public void setHeure(long heure){
            this.heure = heure;
    }

	public void setJour(long jour) {
		this.jour=jour;
	}
}
