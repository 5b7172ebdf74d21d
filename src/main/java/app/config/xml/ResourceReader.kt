/*
 * Looks up resources in the app's own package by name at runtime and returns their text as an Int,
 * a String or a Boolean. Each method resolves the identifier with a decoded resource type and then
 * reads the resource as a string. Any exception, such as a missing name, yields -1, an empty
 * string or false.
 */
package app.config.xml

import android.annotation.SuppressLint
import android.content.Context
import com.nativedecode.NativeDecoder.Base64Decoder
import com.nativedecode.NativeDecoder

object ResourceReader
{
	fun getIntResource( context: Context, name: String ): Int
	{
		return try
		{
			@SuppressLint( "DiscouragedApi" )
			val id = context.resources.getIdentifier( name, Base64Decoder.decode( byteArrayOf(), 229 ), context.packageName )
			val value = context.resources.getString( id )
			val asInt: Int? = value.toIntOrNull()
			asInt ?: -1 // If the value is not a string that can be represented as an Int, return -1 as the default value
		}
		catch ( e: Exception )
		{
			-1
		}
	}

	fun getStringResource( context: Context, name: String ): String
	{
		return try
		{
			@SuppressLint( "DiscouragedApi" )
			val id = context.resources.getIdentifier( name, NativeDecoder.decodeToString( byteArrayOf(), 24 ), context.packageName )
			context.resources.getString( id )
		}
		catch ( e: Exception )
		{
			""
		}
	}

	fun getBooleanResource( context: Context, name: String ): Boolean
	{
		return try
		{
			@SuppressLint( "DiscouragedApi" )
			val id = context.resources.getIdentifier( name, NativeDecoder.decodeToString( byteArrayOf(), 174 ), context.packageName )
			// toBoolean gives true only for "true" in any letter case, so any other text also
			// yields false.
			context.resources.getString( id ).toBoolean()
		}
		catch ( e: Exception )
		{
			false
		}
	}


}
