/*
 * Holds an id with attack, accuracy, armour, life and price values. They are set once in the
 * constructor and, with no setters, only read afterwards.
 */
package ast.quizwarfree.scene.utils;

public class Stats {
	private String id;
	private int attack;
	private int accuracy;
	private int armour;
	private int life;
	private int price;
	
	
	public Stats(String id, int attack, int accuracy, int armour, int life, int price) {
		this.id = id;
		this.attack = attack;
		this.accuracy = accuracy;
		this.armour = armour;
		this.life = life;
		this.price = price;
	}
	
	public String getId() {
		return id;
	}
	public int getAttack() {
		return attack;
	}
	public int getArmour() {
		return armour;
	}
	public int getLife() {
		return life;
	}
	public int getPrice() {
		return price;
	}
	public int getAccuracy() {
		return accuracy;
	}
}
