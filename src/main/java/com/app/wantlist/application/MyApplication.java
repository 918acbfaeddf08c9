/*
 * Sets up process-wide services when the app starts: Firebase, a Picasso singleton, Places, a
 * lifecycle handler and the Stripe payment configuration. It also keeps the application context in
 * a static field for getContext.
 */
package com.app.wantlist.application;

import android.app.Application;
import android.content.Context;

import com.google.android.libraries.places.api.Places;
import com.google.firebase.FirebaseApp;
import com.squareup.picasso.Picasso;
import com.stripe.android.PaymentConfiguration;

public class MyApplication extends Application
{
	private String TAG = "MyApplication";
	/**
	 * Stays null until onCreate runs, so getContext returns null before then.
	 */
	private static Context context;
	private static MyApplication instance = null;
	private ApplicationLifecycleHandler handler;

	@Override public void onCreate()
	{
		super.onCreate();
		FirebaseApp.initializeApp(this);
		context = getApplicationContext();
		if (instance == null)
		{
			// Picasso.get() takes its context from this singleton, set once per process.
			Picasso.setSingletonInstance(new Picasso.Builder(this).build());
		}
		instance = this;
		Places.initialize(this, "YOUR_PLACES_API_KEY");
		handler = new ApplicationLifecycleHandler();
		// The same handler receives both the activity lifecycle callbacks and the component
		// callbacks.
		registerActivityLifecycleCallbacks(handler);
		registerComponentCallbacks(handler);
		PaymentConfiguration.init(
				getApplicationContext(),
				"YOUR_STRIPE_PUBLISHABLE_KEY"
		);
	}

	@Override protected void attachBaseContext(Context base)
	{
		super.attachBaseContext(base);
	}

	public static Context getContext()
	{
		return context;
	}
}
