/*
 * Keeps a static stack of activities so callers can finish all of them, or only those whose class
 * is not the given one, removing finished ones.
 */
package activity.util;

import android.app.Activity;

import java.util.Iterator;
import java.util.Stack;

public class ActivityStack {
	public static Stack<Activity> activities = new Stack<>();

	/*结束所有的Activity*/
	public static void finishAll(){
		for(Activity activity:activities){
			if(activity!=null){
				activity.finish();
			}
		}
		activities.clear();
	}

	public static void finishAllExcept(Class<?> cls){

		try{
			Iterator itr=activities.iterator();

			while (itr.hasNext()){
				Activity activity= (Activity) itr.next();
				// Exact class match: instances of subclasses of cls are finished too.
				if(!activity.getClass().equals(cls)){
					itr.remove();
					activity.finish();
				}
			}
		}catch (Exception e){
			e.printStackTrace();
		}
	}
}
