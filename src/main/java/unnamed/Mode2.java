/*
 * Defines five distinct Mode2 constants that are told apart only by identity. The protected
 * constructor limits new instances to subclasses and same-package code.
 */
package unnamed;

public class Mode2 {
	public static final Mode2 READ;
	public static final Mode2 WRITE;
	public static final Mode2 APPEND;
	public static final Mode2 CREATE;
	public static final Mode2 REPLACE;
	
	protected Mode2() {
	}
	
	static {
		READ = new Mode2();
		WRITE = new Mode2();
		APPEND = new Mode2();
		CREATE = new Mode2();
		REPLACE = new Mode2();
	}
}
