/*
 * Shows a web page in a WebView. The page is either HTML text read from a local asset or zip (run
 * through StringCodec twice) or a URL taken from the launching Intent. onCreate configures the
 * WebView settings, picks the page, and sets zoom, orientation and text size from Intent extras.
 * Only when no local HTML was loaded does it attach PageClient, ChromeClient, DownloadHandler and
 * JsBridge. PageClient and the retry button share loadState and the loading and error views, while
 * page-driven outcomes return to the caller through setResult with RESULT_REWARD or RESULT_JUMP.
 * File picking passes through filePathCallback, which ChromeClient sets and onActivityResult
 * answers.
 */
package com.app.navigation;

import android.animation.ObjectAnimator;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.JavascriptInterface;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageButton;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.nativedecode.NativeDecoder;
import com.yzs.phonefont.R;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

import com.nativedecode.NativeDecoder.Base64Decoder;
import app.codec.helpers.StringHelpers;
import app.ads.core.manager.AdSdkManager;
import app.model.parcel.ImageInfo;
import app.analytics.util.AssetLoader;
import app.analytics.util.LocaleStrings;
import app.analytics.util.AppLogger;
import app.analytics.util.StringCodec;
import app.download.worker.DownloadScheduler;

/**
 * Full-screen page host whose only outputs are the result code and Intent set before finish and
 * the downloads it schedules.
 */
public class WebViewActivity extends Activity{

	private WebView webView;
	/**
	 * May be absent from the layout, so every use checks it for null; it is hidden once a page
	 * finishes or fails and shown again on page start or retry.
	 */
	public View loadingView = null;
	/**
	 * Hidden at creation and whenever a new load starts; it is made visible only after the older
	 * onReceivedError overload runs.
	 */
	private RelativeLayout errorLayout;
	private TextView retryButton;
	
	/**
	 * 0 means no failure seen, 1 means the older onReceivedError overload ran; only the retry
	 * button sets it back to 0, so a later onPageFinished keeps showing the error layout until
	 * then.
	 */
	private int loadState = 0;
	private int pageProgress;
	
	/**
	 * Built from the same decoder call and argument that supplies the MIME type passed to
	 * loadDataWithBaseURL in onCreate.
	 */
	public static final String MIME_TYPE =  NativeDecoder.decodeToString(new byte[] {}, 194);
	
	/**
	 * Result codes for setResult: RESULT_REWARD comes from onFreegetButtonClick and
	 * JsBridge.giveReward, RESULT_JUMP from JsBridge.jumpTo.
	 */
	public static final int RESULT_REWARD = 2;
	public static final int RESULT_JUMP = 3 ;

	/**
	 * Request code for the chooser started by openFileChooser; onActivityResult checks it only on
	 * the RESULT_OK path.
	 */
	private static final int REQUEST_FILE_CHOOSER = 0x9001;
	
	/**
	 * Answers the WebView file chooser: on OK it passes the picked Uri, on cancel it passes null,
	 * and any other result code leaves the callback pending. After answering, the field is cleared
	 * so the next onShowFileChooser starts fresh.
	 */
	@Override
	public  void onActivityResult(int requestCode, int resultCode, Intent data)
	{
		StringBuilder msgB = new StringBuilder();
		StringHelpers.appendWithInt(new byte[] {}, 17, msgB, requestCode);
		String msg = StringHelpers.appendAndBuild(new byte[] {}, 137, msgB);
	
		AppLogger.debugTrace(Base64Decoder.decode(new byte[] {}, 235), msg);
		if(resultCode == Activity.RESULT_OK)
		{
			// An OK result for another request, or with no pending callback, returns here without
			// clearing anything.
			if(requestCode != REQUEST_FILE_CHOOSER || null==this.filePathCallback)
				return;
			// With no Intent data the callback still gets a one-element array, and that element is
			// null.
			Uri result = data == null ? null : data.getData();
			filePathCallback.onReceiveValue(new Uri[]{result});
		}
		else if(resultCode == Activity.RESULT_CANCELED)
		{
			// The cancel path does not look at requestCode, so any cancelled request answers a
			// pending chooser with null.
			if (null==this.filePathCallback)
				return;
			filePathCallback.onReceiveValue(null);
		}
		else
		{
			return;
		}
		
		this.filePathCallback = null;
	}

	/**
	 * Finishes at once and does not walk back through WebView history; the close button, the back
	 * key and JsBridge.goback all end up here.
	 */
	@Override
	public void onBackPressed() {
		this.finish();
	}
	
	public void onCloseButtonClick(View view) {
		
		this.onBackPressed();
	}
	
	/**
	 * Sets up the layout and WebView, then loads local HTML if available, else the Intent URL,
	 * else shows a toast and finishes. Listeners are attached afterwards, and the web clients are
	 * attached only for the URL case.
	 */
	@SuppressLint("SetJavaScriptEnabled")
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.getPackageName();
		setContentView(R.layout.x93);	
		
		loadingView = this.findViewById(R.id.jhh);
		errorLayout = (RelativeLayout)findViewById(R.id.bbs);
		retryButton = (TextView)findViewById(R.id.j_r);
		
		// Stays hidden until a failed load shows it.
		errorLayout.setVisibility(View.GONE);
		
		TextView webviewTitle = (TextView) this.findViewById(R.id.ysw);
		// The title view is optional in the layout; its text is replaced only when the device
		// language differs from the decoded language code.
		if (null != webviewTitle)
		{
			if(!getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase(Base64Decoder.decode(new byte[]{}, 10)))
			{	
				webviewTitle.setText(Base64Decoder.decode(new byte[]{}, 170));
			}
		}
		webView = (WebView)findViewById(R.id.bik);
		
		webView.setBackgroundColor(0xFFFFFFFF);
		
	    WebSettings webSetting = webView.getSettings();
	    
	  	webSetting.setJavaScriptEnabled(true);
	  	webSetting.setDomStorageEnabled(true);
	  	
	  	webSetting.setAllowUniversalAccessFromFileURLs(false);
	  	webSetting.setAllowContentAccess(true);
	  	
	  	webSetting.setAllowFileAccess(true);
	  	
	  	webSetting.setAllowFileAccessFromFileURLs(false);
	
		webSetting.setUseWideViewPort(true);
		
		// SINGLE_COLUMN layout together with wide viewport and overview mode makes pages start
		// zoomed out to the screen width.
		webSetting.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
		webSetting.setJavaScriptCanOpenWindowsAutomatically(true);
	  	webSetting.setLoadWithOverviewMode(true);    
	    
	  	// On-screen zoom buttons stay hidden; when built-in zoom is turned on below, only pinch
	  	// zoom is available.
	  	webSetting.setDisplayZoomControls(false);
	  	
	  	
	  	int sdkInt = Build.VERSION.SDK_INT;
	  	
	  	// An https page may not load any http sub-resource.
	  	webSetting.setMixedContentMode(WebSettings.MIXED_CONTENT_NEVER_ALLOW);
	  	
	  	// setSafeBrowsingEnabled only exists from API 26, hence the version check.
	  	if (sdkInt >= 26)
	    {
	    	webSetting.setSafeBrowsingEnabled(true);
	    }
	    
	    Intent intent = this.getIntent();
	    // Three extras drive the screen: the URL, a show type that selects local HTML and
	    // orientation, and a title that selects zoom and text size. showType is dereferenced
	    // directly, so the caller must supply it.
	    String url = intent.getStringExtra(NativeDecoder.decodeToString(new byte[] {}, 129));
	    String showType = intent.getStringExtra(Base64Decoder.decode(new byte[]{}, 2));
	    String showTitle = intent.getStringExtra(NativeDecoder.decodeToString(new byte[] {}, 66));
	    
		if (showType.equals(Base64Decoder.decode(new byte[]{}, 161))){
			try
		    {
		      // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT; any failure to lock is ignored.
		      setRequestedOrientation(1);
		    }
			catch (Exception ex)
		    {
		    }
		}
		
		if(!TextUtils.isEmpty(showTitle))
		{
			// Built-in zoom is on only when the title equals one of two decoded values; a null,
			// empty or other title leaves it off.
			if (showTitle.equals(NativeDecoder.decodeToString(new byte[] {}, 16)) || showTitle.equals(Base64Decoder.decode(new byte[]{}, 135)))
			{
				webSetting.setBuiltInZoomControls(true);
			}
			else
			{
				webSetting.setBuiltInZoomControls(false);
			}
		}
		else
		{
			webSetting.setBuiltInZoomControls(false);
		}
		int orientation = this.getResources().getConfiguration().orientation;
		// Landscape keeps the default text size; only portrait with one specific title changes it.
		if(orientation == Configuration.ORIENTATION_LANDSCAPE)
		{
		}
		else if (orientation == Configuration.ORIENTATION_PORTRAIT)
		{
			if (!TextUtils.isEmpty(showTitle) && showTitle.equals(Base64Decoder.decode(new byte[]{}, 247))){
				// Scale text to the screen width against an 860px reference, capped at 100%
				DisplayMetrics dm = getResources().getDisplayMetrics();
				float current = dm.widthPixels;
				BigDecimal b = new BigDecimal(current/860);
				
			    // Example: a width of 720 gives 720/860 = 0.837, rounded to 0.84, so the zoom is
			    // (int)(0.84*230) = 193. A width of 1080 gives 1.26, capped to 1, so the zoom is
			    // 230.
			    double px = b.setScale(2, BigDecimal.ROUND_HALF_UP).doubleValue();
				
			    if (px > 1){
			    	px =  1;
			    }
			    int scale = (int) (px * 230);
			    webSetting.setTextZoom(scale);
			}
		}
 
	    // Reset before choosing, because an empty value later means URL mode.
	    htmlContent = "";
	    try {
	    	String localPageName;
			// The show type maps to one of two local page names; any other type leaves the name
			// empty and skips asset loading.
			if(TextUtils.equals(Base64Decoder.decode(new byte[]{}, 89), showType)) {
				localPageName = NativeDecoder.decodeToString(new byte[] {}, 9);
			}
			else if(TextUtils.equals(NativeDecoder.decodeToString(new byte[] {}, 49), showType)) {
				localPageName = NativeDecoder.decodeToString(new byte[] {}, 44);
			}
			else {
				localPageName = "";
			}
			AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 139), Base64Decoder.decode(new byte[]{}, 49)+localPageName); 
			
			if (!TextUtils.isEmpty(localPageName)) {
				localPageName = LocaleStrings.getInstance(this).translate(localPageName);
				AppLogger.logDebug(NativeDecoder.decodeToString(new byte[] {}, 39), NativeDecoder.decodeToString(new byte[] {}, 231)
						+localPageName); 

				// Uses the context held by AdSdkManager with an empty directory argument; only the
				// first list element is used as the page.
				List<String> pageContent = AssetLoader.loadFromAssetsOrZip
						(AdSdkManager.getInstance2().getContext(), "", localPageName);
				if ( null!=pageContent && pageContent.size()>0) {
					htmlContent = pageContent.get(0);
				
					// In source mode 3 the text is used as loaded; otherwise it is decoded twice
					// with StringCodec.
					if (AssetLoader.getSourceMode()!=3) {
						htmlContent = StringCodec.decode(StringCodec.decode(pageContent.get(0)));
					}
					
				}
			} 
			
		} catch (Throwable e) {
			e.printStackTrace();
		}
	    
	    String msg = NativeDecoder.decodeToString(new byte[] {}, 88)+htmlContent.length();

	    AppLogger.logDebug(Base64Decoder.decode(new byte[]{}, 65),msg);
	
	    // Local HTML wins over the URL. The loading view is hidden at once because no PageClient
	    // is attached in this case to hide it later.
	    if(!TextUtils.isEmpty(htmlContent)) {
	    	if (null!=loadingView) {
	    		loadingView.setVisibility(View.GONE);
	    	}
	    	// Empty base URL; the MIME type matches MIME_TYPE, the encoding comes from the
	    	// decoder, and no history URL is given.
	    	webView.loadDataWithBaseURL("", htmlContent, 
	    			NativeDecoder.decodeToString(new byte[] {}, 194),
	    			NativeDecoder.decodeToString(new byte[] {}, 247),null);
	    }
	    else if(url != null){
	    	webView.loadUrl(url);
	    }else{
	    	// The toast text is chosen by device language, and the activity closes right after it
	    	// is shown.
	    	boolean isCH = getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase(Base64Decoder.decode(new byte[]{}, 46));
	    	Toast.makeText(this,isCH?NativeDecoder.decodeToString(new byte[] {}, 251):Base64Decoder.decode(new byte[]{}, 247),Toast.LENGTH_SHORT).show(); 
	    	finish();
	    }
	    StringBuilder showlog = new StringBuilder();
	    String showMsg = StringHelpers.buildWithString(new byte[] {}, 37, showlog, url);
	    AppLogger.debugMessage(Base64Decoder.decode(new byte[]{}, 196), showMsg);
		// Retry fades the button in over 300 ms and hides the error layout. It reloads only when a
		// URL extra exists, and it resets loadState so that onPageFinished does not show the error
		// again.
		retryButton.setOnClickListener(new View.OnClickListener() {
		
		@Override
		public void onClick(View v) {
			ObjectAnimator alpha = ObjectAnimator.ofFloat(v, View.ALPHA, 0f,1f);
	        alpha.setDuration(300);
	        alpha.start();
			if(webView != null){
				
				errorLayout.setVisibility(View.GONE);
				if(!TextUtils.isEmpty(url)){
			   
			    	if (null!=loadingView) {
			    		loadingView.setVisibility(View.VISIBLE);
			    	}
			    	
					loadState = 0;
					webView.loadUrl(url);
				}
			}
		}
	});

	    // The clients and the JS bridge are attached only in URL mode; local HTML runs with the
	    // default WebView behaviour and no bridge.
	    if(TextUtils.isEmpty(htmlContent)){

		webView.setWebViewClient(new PageClient());
		webView.setWebChromeClient(new ChromeClient());
		webView.setDownloadListener(new DownloadHandler());
		
		// Exposes JsBridge to page scripts under a decoded object name; only its
		// @JavascriptInterface methods are callable.
		webView.addJavascriptInterface(new JsBridge(), Base64Decoder.decode(new byte[]{}, 38));
	    }
		
		// A non-null title extra is shown here; onReceivedTitle fills the view only when its extra
		// is empty.
		if (null != showTitle)
		{
			TextView title = (TextView) findViewById(R.id.zqr);
			title.setText(showTitle);
		}
		
		// When the layout has a share button, it is removed, and the WebView is laid out full size
		// below view o4t with no margins.
		ImageButton shareButton = (ImageButton)this.findViewById(R.id.juo);
		if (null != shareButton)
		{
			ViewGroup parent = (ViewGroup)shareButton.getParent();
			if (null != parent)
				parent.removeView(shareButton);
			
			{
				
				RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT,RelativeLayout.LayoutParams.MATCH_PARENT);
				params.addRule(RelativeLayout.BELOW,R.id.o4t);
				params.setMargins(0, 0, 0, 0);
				webView.setLayoutParams(params);
				
			}
		}
	}

	/**
	 * Reports a reward with no data Intent and closes.
	 */
	public void onFreegetButtonClick(View view) {
		setResult(RESULT_REWARD);
		finish();
	}

	public final class JsBridge {
		 public void ignoreMessage (String msg) {
		}
		/**
		 * Starts an activity for the parsed URL with a decoded action; a failure to parse or to
		 * find an activity is swallowed.
		 */
		@JavascriptInterface
		public void openWeb(String url) {
			
			String action = Base64Decoder.decode(new byte[]{}, 109);
			try
			{
				Uri uri = Uri.parse(url);
				Intent pinIntent = new Intent(action ,uri);
				startActivity(pinIntent);	   
			}
			catch (Exception e)
			{
				
			}
		}
		
		/**
		 * Sets the result without finishing; it reaches the caller only when the activity later
		 * finishes, and a later setResult call replaces it.
		 */
		@JavascriptInterface
		public void giveReward(String msg) {
			Intent ret = new Intent();
			ret.putExtra(NativeDecoder.decodeToString(new byte[] {}, 214), msg);
			setResult(RESULT_REWARD, ret);
			
		}
		
		/**
		 * Like giveReward, but stores the message under a different extra key with RESULT_JUMP;
		 * whichever of the two runs last wins.
		 */
		@JavascriptInterface
		public void jumpTo(String msg) {
			Intent ret = new Intent();
			ret.putExtra(NativeDecoder.decodeToString(new byte[] {}, 236), msg);
			setResult(RESULT_JUMP, ret);
			
		}
		
		@JavascriptInterface
		public void goback() {
			onBackPressed();
		}
		
	}
	
	/**
	 * Asks before each download and hands confirmed URLs to DownloadScheduler. pendingUrl always
	 * holds the latest URL, so a second download while the dialog is open only replaces the URL
	 * that confirming will fetch.
	 */
	public class DownloadHandler implements DownloadListener
	{
		public Dialog downloadDialog;
		public String pendingUrl;

		private DownloadHandler() {}

		@Override
	    public void onDownloadStart(String url, String userAgent,String contentDisposition, String mimetype,long contentLength) {		
			showDownloadDialog(url);
			
		}
		
		/**
		 * Builds an ImageInfo only to carry the URL and a caption chosen by language. The caption
		 * becomes the task id, and the payload is a decoded prefix plus the current time in
		 * milliseconds.
		 */
		private void downloadFile(String url)
		{
			
			ImageInfo imgInfo = new ImageInfo();
			imgInfo.heightMode = 0;
			imgInfo.lockState = 0;
			imgInfo.scaleMode = 1;
		    imgInfo.caption = getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase(NativeDecoder.decodeToString(new byte[] {}, 33))?NativeDecoder.decodeToString(new byte[] {}, 138):Base64Decoder.decode(new byte[]{}, 39);
			imgInfo.url = url;
			imgInfo.flag = 0;
				
			DownloadScheduler downloadScheduler = DownloadScheduler.getInstance(WebViewActivity.this);
			DownloadScheduler.TaskRequest taskRequest = new DownloadScheduler.TaskRequest(imgInfo.url);
			taskRequest.setTaskId(imgInfo.caption).setPayload(NativeDecoder.decodeToString(new byte[] {}, 212)+System.currentTimeMillis());
							
			downloadScheduler.schedule(taskRequest);
	
		}
		
		private void showDownloadDialog(String url)
		{
			// Stored before the null check, so a reused open dialog acts on the newest URL.
			this.pendingUrl = url;
			
			if (null == downloadDialog)
			{
				String title = NativeDecoder.decodeToString(new byte[] {}, 3);
				String message = Base64Decoder.decode(new byte[]{}, 251);
				String yesBtn = Base64Decoder.decode(new byte[]{}, 92);
				String noBtn = Base64Decoder.decode(new byte[]{}, 95);
				// For any other device language, all four dialog strings switch together.
				if(!getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase(NativeDecoder.decodeToString(new byte[] {}, 238))) {	
					title = NativeDecoder.decodeToString(new byte[] {}, 87);
					message = Base64Decoder.decode(new byte[]{}, 233);
					yesBtn = NativeDecoder.decodeToString(new byte[] {}, 131);
					noBtn = NativeDecoder.decodeToString(new byte[] {}, 235);
				}
				downloadDialog = new AlertDialog.Builder(WebViewActivity.this)
							   .setTitle(title)
							   .setMessage(message)
							   .setPositiveButton(yesBtn, new DialogInterface.OnClickListener()
							   {
									
									@Override
									public void onClick(DialogInterface dialog, int which) {
										downloadFile(pendingUrl);
										
										// Clearing the field lets the next download build and show
										// a new dialog.
										downloadDialog = null;
									}
									  
							   }).setNegativeButton(noBtn, new DialogInterface.OnClickListener() {
								   
									@Override
									public void onClick(DialogInterface dialog, int whichButton) {
										downloadDialog = null;
									}
							   }).show();
				
				// Touches outside the dialog do not dismiss it.
				downloadDialog.setCanceledOnTouchOutside(false);
			
			}
		}
		
	}
	
	public class PageClient extends WebViewClient  
	{

		private PageClient() {}

		/**
		 * Runs after failed loads too, so it re-shows the error layout while loadState is 1.
		 */
		@Override
		public void onPageFinished(WebView view, String url) {
			AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[] {}, 121), NativeDecoder.decodeToString(new byte[] {}, 76));
			if (null!=loadingView) {
				loadingView.setVisibility(View.GONE);
			}
			if (loadState == 1 && null!=errorLayout) {
				errorLayout.setVisibility(View.VISIBLE);
			}
		}

		@Override
		public void onPageStarted(WebView view, String url, Bitmap favicon) {
			super.onPageStarted(view, url, favicon);
			AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[] {}, 44), Base64Decoder.decode(new byte[]{}, 75));
			errorLayout.setVisibility(View.GONE);
			if (null!=loadingView) {
				loadingView.setVisibility(View.VISIBLE);
			}
		}
		
		/**
		 * URLs starting with neither decoded prefix go to an external activity, and true stops the
		 * WebView from loading them. If starting the activity throws, false lets the WebView try
		 * the URL itself; matching URLs load in place.
		 */
		@Override
		public boolean shouldOverrideUrlLoading
			(WebView view, String url)
		{
			StringBuilder msgB = new StringBuilder();
			String msg = StringHelpers.buildWithString(new byte[] {}, 50, msgB, url);
			AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 221), msg);
			
			errorLayout.setVisibility(View.GONE);
			
			{
				if (!url.startsWith(NativeDecoder.decodeToString(new byte[] {}, 70))&&!url.startsWith(NativeDecoder.decodeToString(new byte[] {}, 137)))
				{

					try{
						Uri uri = Uri.parse(url);	
						Intent intent = new Intent(Base64Decoder.decode(new byte[]{}, 10),uri );
						startActivity(intent);
						return true;
					}
					catch(Exception ex)
					{
						return false;
					}
				}
			}
			return false;
		}

		
		/**
		 * Only logs: the error code and description, then the request URL, method and each header
		 * on its own line. The super call forwards main-frame errors to the older overload below,
		 * which updates the UI.
		 */
		@TargetApi(android.os.Build.VERSION_CODES.M)
		@Override
		public void onReceivedError(WebView view, WebResourceRequest request,
				WebResourceError error) {
			super.onReceivedError(view, request, error);
			
			if (error != null) {
				StringBuilder errorMsg = new StringBuilder();
				String strDecodedStr = NativeDecoder.decodeToString(new byte[] {}, 232);
				
				int errorCode = error.getErrorCode();
				String strErrorCode = String.valueOf(errorCode);
				
				errorMsg.append(strDecodedStr);
				errorMsg.append(strErrorCode);
				strDecodedStr = Base64Decoder.decode(new byte[]{}, 156);
				errorMsg.append(strDecodedStr);
				errorMsg.append(error.getDescription());
				AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[] {}, 229), errorMsg.toString());

			}
			if (request != null) {
				StringBuilder sBuilder = new StringBuilder();
				String strDecodedStr = NativeDecoder.decodeToString(new byte[] {}, 86);
				sBuilder.append(strDecodedStr);
				sBuilder.append(request.getUrl());
				AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 81), sBuilder.toString());

				strDecodedStr = Base64Decoder.decode(new byte[]{}, 204);
				sBuilder.delete(0,sBuilder.length());
				sBuilder.append(strDecodedStr);
				sBuilder.append(request.getMethod());
				AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 60), sBuilder.toString());

				
				// One log line per request header, reusing the builder by clearing it each time.
				for (Map.Entry<String, String> entry : request.getRequestHeaders().entrySet()) {
					strDecodedStr = Base64Decoder.decode(new byte[]{}, 24);
					
					sBuilder.delete(0,sBuilder.length());
					sBuilder.append(strDecodedStr);
					sBuilder.append(entry.getKey());
					sBuilder.append(NativeDecoder.decodeToString(new byte[] {}, 49));
					sBuilder.append(entry.getValue());
					
					AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 223), sBuilder.toString());

				}
			}
		}
		
		/**
		 * Marks the failure in loadState, hides the loading view, replaces the page and shows the
		 * error layout, so the retry button can reload the Intent URL.
		 */
		@Override
	    public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {    
			StringBuilder errorMsg = new StringBuilder();
			String descMsg = StringHelpers.buildWithValue(new byte[] {}, 67, errorMsg, description);
			
			AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[] {}, 125), descMsg);

			StringBuilder urlMsg = new StringBuilder();
			String failMsg = StringHelpers.buildWithString(new byte[] {}, 200, urlMsg, failingUrl);
			
			AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 129), failMsg);
			
	        loadState = 1;
	        
	        if (null!=loadingView) {
				loadingView.setVisibility(View.GONE);
			}
	        
	        if(null != view){
	        	// Two loads follow: the first into the reporting view, the second into the
	        	// activity's WebView using a helper-built prefix plus a decoded suffix. When both
	        	// are the same WebView, the second load supersedes the first.
	        	view.loadUrl(NativeDecoder.decodeToString(new byte[] {}, 253));
	        	
	        	StringBuilder pageUrl = new StringBuilder();
	        	StringHelpers.appendWithString(new byte[] {}, 158, pageUrl, "");
	        	webView.loadUrl(pageUrl.append(Base64Decoder.decode(new byte[]{}, 28)).toString());
	        }
	        
	        if (null!=errorLayout) {
	        	errorLayout.setVisibility(View.VISIBLE);
			}
	        
	    } 
		
		/**
		 * Logs the status code, reason phrase and request URL, then defers to the default
		 * handling; the UI is not changed.
		 */
		@Override
	    public void onReceivedHttpError(
	    		WebView view, WebResourceRequest request, WebResourceResponse errorResponse) {
	    	
	    	AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 103), Base64Decoder.decode(new byte[]{}, 66));
	    	
	    	if (null != errorResponse)
	        {
		    	StringBuilder errorMsg = new StringBuilder();
		    	
				String strDecodedStr = NativeDecoder.decodeToString(new byte[] {}, 103);
							
				errorMsg.append(strDecodedStr);
				errorMsg.append(errorResponse.getStatusCode());
				
				AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 70), errorMsg.toString());
				errorMsg.delete(0,errorMsg.length());
		
				strDecodedStr = NativeDecoder.decodeToString(new byte[] {}, 105);
				errorMsg.append(strDecodedStr);
				errorMsg.append(errorResponse.getReasonPhrase());
				
				AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[] {}, 165), errorMsg.toString());
				errorMsg.delete(0,errorMsg.length());
	        }
	        if (null != request)
	        {
	        	StringBuilder errorMsg = new StringBuilder();
	        	String strDecodedStr = Base64Decoder.decode(new byte[]{}, 100);
				errorMsg.append(strDecodedStr);
				errorMsg.append(request.getUrl());
				AppLogger.debugTrace(Base64Decoder.decode(new byte[]{}, 82), errorMsg.toString());
				errorMsg.delete(0,errorMsg.length());
	        }
	        
	        super.onReceivedHttpError(view, request, errorResponse);
	    }
		
	    // The SSL error is logged and the load cancelled
	    @Override
	    public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
			AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[] {}, 93), Base64Decoder.decode(new byte[]{}, 64) + error.getPrimaryError());
			handler.cancel();
	    }

	}
	
	
	/**
	 * Handles alerts, progress, page titles and file choosing for the URL-mode WebView.
	 */
	public class ChromeClient extends WebChromeClient  
	{

		private ChromeClient() {}
		
		/**
		 * Replaces the default alert with its own non-cancelable dialog. Its key listener consumes
		 * every key, back included, so only OK closes it. result.confirm runs immediately, so the
		 * script continues without waiting, and returning true suppresses the WebView's own
		 * dialog.
		 */
		@Override
		public boolean onJsAlert(WebView view, String url, String message,
				JsResult result) {
			
			StringBuilder sBuilder = new StringBuilder();
			String alertMsg = StringHelpers.buildWithString(new byte[] {}, 177, sBuilder, message);
			AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[] {}, 251),alertMsg);
			
	
			AlertDialog.Builder alertBuilder = new AlertDialog.Builder(view.getContext());
			String title = NativeDecoder.decodeToString(new byte[] {}, 42);
			String OKStr = Base64Decoder.decode(new byte[]{}, 243);
			if(!getResources().getConfiguration().locale.getLanguage().equalsIgnoreCase(Base64Decoder.decode(new byte[]{}, 194))) {
				title = NativeDecoder.decodeToString(new byte[] {}, 170);
				OKStr = NativeDecoder.decodeToString(new byte[] {}, 104);
			}
			alertBuilder.setTitle(title).setMessage(message).setPositiveButton(OKStr,null);
			
		    alertBuilder.setOnKeyListener(new Dialog.OnKeyListener() {
		    	
				@Override
				public boolean onKey(DialogInterface dialog, int keyCode,
						KeyEvent event) {
		            StringBuilder keyMsg = new StringBuilder();
		            StringHelpers.appendWithInt(new byte[] {}, 81, keyMsg, keyCode);
		            keyMsg.append(Base64Decoder.decode(new byte[]{}, 254));
		            keyMsg.append(event);
					
		            AppLogger.verboseMessage(NativeDecoder.decodeToString(new byte[] {}, 63), keyMsg.toString());
		            return true;
				}

		    	});
		    
			alertBuilder.setCancelable(false);
			alertBuilder.create().show();
			
			result.confirm();
			return true;
		}
		
		/**
		 * Logs progress (0 to 100) and keeps the latest value in pageProgress.
		 */
		@Override
	    public void onProgressChanged(WebView view, int newProgress) {
	    	
	        super.onProgressChanged(view, newProgress);
	        
	        StringBuilder progressMsg = new StringBuilder();
	        String msg = StringHelpers.buildWithInt(new byte[] {}, 167, progressMsg, newProgress);
	        AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[] {}, 218), msg);
	        pageProgress = newProgress;
	    }
	   
		/**
		 * Reads a title extra with a different decoder argument than onCreate; the page title is
		 * shown only when that extra is null or empty.
		 */
		@Override
	    public void onReceivedTitle(WebView view, String title) {
	        super.onReceivedTitle(view, title);
	        
	        StringBuilder titleMsg = new StringBuilder();
	        String msg = StringHelpers.buildWithString(new byte[] {}, 68, titleMsg, title);
	        AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[] {}, 74), msg);

	        String showTitle = getIntent().getStringExtra(NativeDecoder.decodeToString(new byte[] {}, 230));
	        TextView webview = (TextView)findViewById(R.id.zqr);
	        if (showTitle == null || showTitle.length() == 0)
	        	webview.setText(title);
	        
	    }
	    
	    /**
	     * Stores the callback and opens the chooser; returning true means onActivityResult answers
	     * it. A second request before an answer overwrites the stored callback.
	     */
	    @Override
	    public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
	    	
	    	AppLogger.debugTrace(NativeDecoder.decodeToString(new byte[] {}, 166), Base64Decoder.decode(new byte[]{}, 151));
	       
	    	WebViewActivity.this.filePathCallback = filePathCallback;
	    	WebViewActivity.this.openFileChooser();
	    	return true;
	       
	    }

	}

	/**
	 * Set only by ChromeClient.onShowFileChooser and cleared by onActivityResult after it answers.
	 */
	private ValueCallback<Uri[]> filePathCallback;
	
	/**
	 * Builds an Intent from a decoded action, category and type and wraps it in a system chooser,
	 * so the result returns under REQUEST_FILE_CHOOSER.
	 */
	private void openFileChooser() {
	    Intent i = new Intent(NativeDecoder.decodeToString(new byte[] {}, 251));
	    i.addCategory(NativeDecoder.decodeToString(new byte[] {}, 121));
	    i.setType(NativeDecoder.decodeToString(new byte[] {}, 195));
	    startActivityForResult(Intent.createChooser(i, NativeDecoder.decodeToString(new byte[] {}, 243)), REQUEST_FILE_CHOOSER);
	}

	/**
	 * The back key closes the activity through onBackPressed instead of going back in page
	 * history; other keys get default handling.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event)
	{
		if ((keyCode == KeyEvent.KEYCODE_BACK))
		{		
			onBackPressed();

		    return true;
		    
		} else 
		{	
			return super.onKeyDown(keyCode, event);
		}
	}
	
	/**
	 * Empty means URL mode; otherwise it holds the local page text that onCreate loaded.
	 */
	public String htmlContent = "";
}
