/*
 * Parses a flat XML document, whose stream a subclass supplies, into key/text entries named after
 * the child elements of a root tag. Reading entries loads the document lazily, and load publishes
 * both the list and a name lookup map under a lock. getValue reads entries first so the map is
 * filled before the lookup. The companion factory builds a store backed by an asset file.
 */
package app.config.xml

import android.content.Context
import app.base.ui2.AppHolder
import com.nativedecode.NativeDecoder.Base64Decoder
import app.codec.helpers.StringHelpers
import app.log2.Log2
import com.nativedecode.NativeDecoder
import java.io.IOException
import java.io.InputStream
import java.io.InputStreamReader
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException
import org.xmlpull.v1.XmlPullParserFactory

abstract class XmlEntryStore
{
	data class Entry(
		var key: String,
		var text: String
	)

	// When element names repeat, the map keeps only the last entry while the list keeps all of
	// them.
	private val entriesByName = HashMap<String, Entry>(16)

	abstract val rootTag: String

	abstract fun openStream(): InputStream

	val context: Context
		get() = AppHolder.instance.application

	var entries: List<Entry> = ArrayList()
		get()
		{
			// Entries are loaded lazily on first access
			if ( field.isEmpty() )
			{
				try
				{
					load()
				}
				catch ( e: Exception )
				{
					Log2.wtfFormatted( e, StringHelpers.appendAndBuild( byteArrayOf(), 23,
						StringBuilder().append( NativeDecoder.decodeToString( byteArrayOf(), 92 ) ).append( rootTag ) ) )
				}
			}

			return field
		}
		private set

	fun load()
	{
		val factory = XmlPullParserFactory.newInstance()
		val xpp = factory.newPullParser()

		xpp.setFeature( NativeDecoder.decodeToString( byteArrayOf(), 240 ), false )

		// use closes the reader and the stream even when parsing throws.
		openStream().use { inputStream ->
			InputStreamReader( inputStream, Base64Decoder.decode( byteArrayOf(), 104 ) ).use { reader ->

				xpp.setInput( reader )

				var eventType = xpp.eventType
				// Skips the prolog to reach the first start tag, which parseEntries requires to be
				// the root tag.
				while ( eventType != XmlPullParser.START_TAG )
				{
					eventType = xpp.next()
				}

				val result = parseEntries( xpp )
				synchronized( this )
				{
					entries = result
					entriesByName.clear()

					for ( entry in result )
						entriesByName[ entry.key ] = entry
				}
			}
		}
	}

	private fun parseEntries( xpp: XmlPullParser ): List<Entry>
	{
		xpp.require( XmlPullParser.START_TAG, null, rootTag )

		val result = ArrayList<Entry>()

		var entry: Entry? = null

		while ( xpp.next() != XmlPullParser.END_TAG || xpp.name != rootTag )
		{
			when ( xpp.eventType )
			{
				XmlPullParser.START_TAG ->
				{
					// Nested elements inside an entry are ignored
					if ( entry != null )
						skipElement( xpp )

					entry = Entry( xpp.name, "" )
				}

				XmlPullParser.TEXT ->
				{
					// If an element has several text events, only the last one is kept.
					entry?.text = xpp.text.orEmpty()
				}

				XmlPullParser.END_TAG ->
				{
					if ( entry != null )
						// For example, <a>1</a> yields Entry("a", "1"), and an empty element
						// yields empty text.
						result.add( entry )

					entry = null
				}
			}
		}

		return result
	}

	@Throws( XmlPullParserException::class, IOException::class )
	private fun skipElement( xpp: XmlPullParser )
	{
		if ( xpp.eventType != XmlPullParser.START_TAG )
			throw IllegalStateException()

		// Counts open elements: for <x><y/></x> the depth goes 1, 2, 1, 0 and ends on x's end tag.
		var depth = 1

		while ( depth != 0 )
		{
			when ( xpp.next() )
			{
				XmlPullParser.END_TAG -> depth--
				XmlPullParser.START_TAG -> depth++
			}
		}
	}

	fun getValue( key: String ): String
	{
		// Reading entries triggers the lazy load so that entriesByName is filled.
		entries
		return entriesByName[ key ]?.text.orEmpty()
	}


	companion object
	{
		@JvmStatic
		fun create( assetPath: String, rootTag: String ): XmlEntryStore
		{
			return AssetEntryStore( assetPath, rootTag )
		}
	}


	class AssetEntryStore( private val assetPath: String, override val rootTag: String ): XmlEntryStore()
	{
		/**
		 * The asset path is relative to the app's assets directory.
		 */
		override fun openStream(): InputStream = context.assets.open( assetPath )
	}
}
