/*
 * Calls deleteArmy with the stored fighter through a DatabaseManager built on the app's activity.
 * doInBackground ignores its arguments and always returns null.
 */
package ast.quizwarfree.scene.utils;

import android.os.AsyncTask;

import ast.quizwarfree.database.DatabaseManager;
import ast.quizwarfree.manager.ResourcesManager;

public class UpdateDatabase extends AsyncTask<String, String, String> {
	
	private String fighter;
	
	public UpdateDatabase(String fighter){
		this.fighter = fighter;
		this.doInBackground();
	}
	
	@Override
	protected String doInBackground(String... args) {
		DatabaseManager databaseManager = new DatabaseManager(ResourcesManager.getInstance().activity);
		databaseManager.deleteArmy(fighter);
		return null;
	}
	
}
