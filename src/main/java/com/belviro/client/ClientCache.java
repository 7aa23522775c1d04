/*
 * Holds one buffer of Calls for the whole process. add, popAll and clearAll synchronize on the
 * enum instance, and writeAll takes the whole buffer in a single pop before sending each call
 * through SingleClient.
 */
package com.belviro.client;

import com.belviro.domain.Call;

import java.util.ArrayList;
import java.util.List;

public enum ClientCache {
	
	INSTANCE;
	
	private List<Call> queue = new ArrayList<Call>();
	
	public synchronized void add(Call call){
		queue.add(call);
	}
	
	public synchronized List<Call> popAll(){
		List<Call> result = new ArrayList<Call>();
		if(queue.isEmpty()){
			return result;
		}
		result.addAll(queue);
		queue.clear();
		return result;
	}
	
	public synchronized void clearAll(){
		queue.clear();
	}
	
	public void writeAll(){
		List<Call> calls  = this.popAll();
		
		for (Call call : calls) {
			// Finishing calls are dropped, so replaying the buffer never closes the session.
			if(call.isFinish()){
				continue;
			}
			SingleClient.INSTANCE.write(call);
		}
	}
	
	public static void main(String[] args) {
		ClientCache.INSTANCE.add(new Call());
		List<Call> files = ClientCache.INSTANCE.popAll();
		System.out.println(files);
	}
}
