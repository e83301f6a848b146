package oracle.jdeveloper.model;

import java.io.IOException;
import java.lang.ref.SoftReference;

import oracle.ide.model.ElementAttributes;
import oracle.ide.model.Project;
import oracle.ide.net.URLFileSystem;
import oracle.ide.resource.ModelArb;
import oracle.ide.util.FastStringBuffer;
import oracle.javatools.buffer.TextBuffer;
import oracle.javatools.buffer.TextBufferListener;
import oracle.javatools.parser.LexerToken;
import oracle.javatools.parser.java.v1.JavaParser;
import oracle.javatools.parser.java.v1.symbol.RootSymbol;
import oracle.javatools.parser.java.v2.scanner.JavaLexer;

/**
 * A Java source file in a project.
 */
public final class JavaSourceNode extends JavaNode implements PackagedSource
{
  public static final String EXT = ".java";
  /**
   * SQLJ Java files can contain SQLJ statements and Java, ".sqlj".
   */
  public static final String SQLJ_EXT = ".sqlj";
  public static final String defaultName = ModelArb.getString( 24 );
  private SoftReference _rootMemberRef;
  private SoftReference _rootFullRef;

  private SoftReference _root1MemberRef;
  private SoftReference _root1FullRef;
  /**
   * These options are static and shared by all nodes. parse1 overwrites parseDepth on every call
   * (3 full, 2 members only), so the stored value is whatever the latest call set.
   */
  private static final JavaParser.ParsingOptions PARSER_OPTIONS1 = new JavaParser.ParsingOptions();
  static
  {
    JavaParser.ParsingOptions options = PARSER_OPTIONS1;
    options.startOffset = 0;
    options.inputType = 1;
    options.parseDepth = 3;
    options.reportErrors = true;
  }

  /**
   * Edits to the buffer clear all cached parse trees through this listener.
   */
  private TextBufferListener _listener =
      new ParserListener();

  ////////////////////////////////////////////////////////////////////////////
  //
  // NODE CONSTRUCTION
  //
  ////////////////////////////////////////////////////////////////////////////

  /**
   * Constructor.
   */
  public JavaSourceNode()
  {
    super();
    getAttributes().set( ElementAttributes.BUILDABLE );
  }


  ////////////////////////////////////////////////////////////////////////////
  //
  // DOCUMENT CALLBACKS
  //
  ////////////////////////////////////////////////////////////////////////////

  protected void closeImpl() throws IOException
  {
    super.closeImpl();
    // Closing drops the cached trees and detaches the buffer listener.
    _clearRoot();
  }


  ////////////////////////////////////////////////////////////////////////////
  //
  // PROPERTIES
  //
  ////////////////////////////////////////////////////////////////////////////

  /**
   * Is this an embedded SQL file, hence is a SQLJ file.
   * @return True, if SQLJ file, false otherwise.
   */
  public boolean isSqlj()
  {
    return URLFileSystem.hasSuffix( getURL(), SQLJ_EXT );
  }

  /**
   * Returns the package name declared in a Java source file.
   * If the package is not explicitly declared, an empty string is returned.
   * 
   * @return The package name declared in the file.
   */
  public String getPackage()
  {
     // The result stays empty when no buffer is available or the file has no package clause.
     String pkg = "";
     TextBuffer txtBuf = acquireTextBuffer();

     if ( txtBuf != null )
     {
       // The read lock is held for the whole scan. The finally block releases both the lock and
       // the acquired buffer, even if lexing throws.
       txtBuf.readLock();
       
       try
       {
         JavaLexer lexer = new JavaLexer();
         lexer.setTextBuffer( txtBuf );
         lexer.setPosition( 0 );
         // Comments are skipped, but only the first remaining token is checked. Anything else
         // before "package" yields "".
         lexer.setSkipComments( true );
         
         LexerToken lexTkn = lexer.createLexerToken();
         int tkn = lexer.lex( lexTkn );
         
         // the "package" keyword
         if ( tkn == 125 )
         {
           FastStringBuffer buf = new FastStringBuffer();
           boolean foundDot = false;
           
           // Identifiers are joined with dots until the first other token, such as ';'. Example:
           // "package a.b;" gives "a.b". A dot is written only before a following identifier.
           lexLoop: do
           {
             switch ( lexer.lex(lexTkn) )
             {
               // identifier
               case 4:
                 if ( foundDot )
                 {
                   buf.append( '.' );
                   foundDot = false;
                 }
                 
                 int start = lexTkn.getStartOffset();
                 int len = lexTkn.getEndOffset() - start;
                 buf.append( txtBuf.getChars(start, len) );
                 break;
                 
               // '.'
               case 43:
                 foundDot = true;
                 break;

               default:
                 break lexLoop;
             }
           }
           while ( true );

           pkg = buf.toString();
         }
       }
       finally
       {
         txtBuf.readUnlock();
         releaseTextBuffer();
       }
     }

     return pkg;
   }

  public String getPackage( Project project )
  {
    // The project is not used; the package is read from the file itself.
    return getPackage();
  }

  /**
   * Returns the file name of file corresponding to this node.
   * @return The file name.
   */
  public String getSourceFile()
  {
    return URLFileSystem.getFileName( getURL() );
  }


  // PARSER SUPPORT

  /**
   * Parse from source code.
   * @param fullDepth If true, parse method bodies; otherwise members only.
   * @return The root symbol of the parse tree, or null.
   */
  public RootSymbol parse1( boolean fullDepth )
  {
    // A cached full tree also satisfies a members-only request.
    RootSymbol root = _getRoot1( fullDepth );

    if ( root == null )
    {
      TextBuffer buf = acquireTextBuffer();

      if ( buf != null )
      {
        // The listener is attached before parsing, so any later edit clears the stored tree.
        buf.addTextBufferListener( _listener );
        buf.readLock();

        try
        {
          // The options are shared by every node, so the depth set here holds until this parse
          // is done.
          synchronized ( PARSER_OPTIONS1 )
          {
            PARSER_OPTIONS1.parseDepth = fullDepth
                                         ? 3
                                         : 2;
            root = ( RootSymbol ) JavaParser.parse( buf, PARSER_OPTIONS1 );
          }
        }
        catch ( Exception ex )
        {}
        finally
        {
          buf.readUnlock();
          releaseTextBuffer();
        }
      }

      // A null result from a failed or missing parse is stored too. The next call then finds
      // nothing and parses again.
      _setRoot1( root, fullDepth );
    }

    return root;
  }


  /**
   * Parse from source code at full depth.
   * @return The root symbol of the parse tree, or null.
   */
  public RootSymbol parse1()
  {
    return parse1( true );
  }


  ////////////////////////////////////////////////////////////////////////////
  //
  // HELPERS
  //
  ////////////////////////////////////////////////////////////////////////////

  /**
   * Clears the root reference and the text buffer listener.
   */
  private void _clearRoot()
  {
    if ( _rootMemberRef != null )
    {
      _rootMemberRef.clear();
    }

    _rootMemberRef = null;

    if ( _rootFullRef != null )
    {
      _rootFullRef.clear();
    }

    _rootFullRef = null;

    if ( _root1MemberRef != null )
    {
      _root1MemberRef.clear();
    }

    _root1MemberRef = null;

    if ( _root1FullRef != null )
    {
      _root1FullRef.clear();
    }

    _root1FullRef = null;
    removeTextBufferListener( _listener );
  }


  // PARSER SUPPORT

  /**
   * Get the parse status for the specified parse depth.
   * @param full If true, indicates a full parse was requested;
   *             otherwise, a members only parse was requested.
   * @return A semantic root node from the parser.
   */
  private RootSymbol _getRoot1( boolean full )
  {
    RootSymbol root = null;

    // First, obtain the soft reference for the full parse.
    if ( _root1FullRef != null )
      root = ( RootSymbol ) _root1FullRef.get();

    // If still null, and a member-only parse was requested, obtain the
    // soft reference for the member-only parse.
    if ( ( root == null ) && !full && ( _root1MemberRef != null ) )
      root = ( RootSymbol ) _root1MemberRef.get();

    return root;
  }


  /**
   * Set the parse status for the specified parse depth.
   * @param root A semantic root node from the parser.
   * @param full If true, indicates a full parse was requested;
   *             otherwise, a members only parse was requested.
   */
  private void _setRoot1( RootSymbol root, boolean full )
  {
    // The members-only reference is cleared on every store, whichever depth was parsed.
    if ( _root1MemberRef != null )
      _root1MemberRef.clear();

    if ( full )
    {
      if ( _root1FullRef != null )
        _root1FullRef.clear();

      _root1FullRef = new SoftReference( root );
      _root1MemberRef = _rootFullRef;
    }
    else
    {
      _root1MemberRef = new SoftReference( root );
    }
  }


  ////////////////////////////////////////////////////////////////////////////
  //
  // INNER CLASS - Parser listener
  //
  ////////////////////////////////////////////////////////////////////////////

  private class ParserListener implements TextBufferListener
  {
    public void insertUpdate( TextBuffer buffer, int offset, int count, char[] insertedData )
    {
      // Any insertion or removal invalidates the trees. Attribute-only updates keep them.
      _clearRoot();
    }

    public void attributeUpdate( TextBuffer buffer, int attribute )
    {}

    public void removeUpdate( TextBuffer buffer, int offset, int count, char[] removedData )
    {
      _clearRoot();
    }

  }

}
