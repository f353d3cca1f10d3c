/*
 * Runs Runnables either on the Android main thread through a Handler or on a shared bounded thread
 * pool. Delayed background work first waits on the main looper and is then handed to the pool.
 * Both scheduling paths swallow any Throwable, so a failed post gives no signal.
 */
package com.pw.inner.base.util;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executor;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

public class ThreadUtils {

	private static Handler mainHandler = new Handler(Looper.getMainLooper());


	private static final int cpuCount = Runtime.getRuntime().availableProcessors();
	/**
	 * The two limits are compile-time constants, so their later declaration does not matter. With
	 * 8 CPUs this is max(2, min(7, 4)) = 4; with 2 CPUs it is max(2, min(1, 4)) = 2.
	 */
	private static final int corePoolSize = Math.max(ThreadUtils.CORE_MIN_POOL_SIZE, Math.min(cpuCount - 1, ThreadUtils.CORE_MAX_POOL_SIZE));
	/**
	 * With 8 CPUs this allows 17 threads.
	 */
	private static final int maxPoolSize = cpuCount * 2 + 1;
	private static final int CORE_MIN_POOL_SIZE = 2;
	private static final int CORE_MAX_POOL_SIZE = 4;
	private static final int keepAliveSeconds = 30;

	/**
	 * The pool adds threads beyond the core count only after these 1024 slots are full.
	 */
	private static final BlockingQueue<Runnable> workQueue = new LinkedBlockingQueue<Runnable>(1024);
	private static final ThreadFactory threadFactory = new ThreadFactory() {
		private final AtomicInteger threadCounter = new AtomicInteger(1);
		@Override
		public Thread newThread(Runnable runnable) {
			// Names threads "winss #1", "winss #2" and so on, from a counter shared by the pool.
			return new Thread(runnable, "winss #" + threadCounter.getAndIncrement());
		}
	};

	public static final Executor executor;

	static {
		final ThreadPoolExecutor threadPoolExecutor = new ThreadPoolExecutor(
				corePoolSize,
				maxPoolSize,
				keepAliveSeconds,
				TimeUnit.SECONDS,
				workQueue,
				threadFactory);
		// Core threads also stop after 30 idle seconds, so an idle pool can shrink to no threads.
		threadPoolExecutor.allowCoreThreadTimeOut(true);
		// When the queue and all threads are full, the task runs on the calling thread; for
		// delayed tasks that is the main thread.
		threadPoolExecutor.setRejectedExecutionHandler(new ThreadPoolExecutor.CallerRunsPolicy());
		executor = threadPoolExecutor;
	}

	public static void post(Runnable runnable){
		postDelayed(runnable, 0);
	}

	public static void postDelayed(Runnable runnable, long delay){
		try {
			// A zero or negative delay posts immediately.
			if (delay <= 0){
				mainHandler.post(runnable);
			}else{
				mainHandler.postDelayed(runnable, delay);
			}
		}catch (Throwable ignore){

		}
	}

	public static boolean isMainThread(){
		// A thread without a Looper gets null from myLooper, so it reports false.
		return Looper.getMainLooper() == Looper.myLooper();
	}

	public static void runInBackground(final Runnable runnable){
		runInBackgroundDelayed(runnable, 0);
	}

	public static void runInBackgroundDelayed(final Runnable runnable, long delay){
		try {
			if (delay <= 0){
				executor.execute(runnable);
			}else{
				// The delay is timed on the main looper; the wrapper only hands the task to the
				// pool once it fires.
				mainHandler.postDelayed(new Runnable() {
					@Override
					public void run() {
						executor.execute(runnable);
					}
				}, delay);
			}
		}catch (Throwable ignore){

		}
	}


}
