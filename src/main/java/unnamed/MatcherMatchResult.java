/*
 * Wraps a java.util.regex.Matcher that has just found a match, together with its input. It gives
 * the group list, the match range and the next match.
 */
package unnamed;

import java.util.List;
import java.util.regex.Matcher;

public final class MatcherMatchResult
{
    public MatchGroupList groups;
    public final Matcher matcher;
    public final CharSequence input;
    
    public MatcherMatchResult(Matcher matcher, CharSequence input)
    {
        this.matcher = matcher;
        this.input = input;
    }
    
    /**
     * The group list is built on the first call and cached in the field, so later calls return the
     * same instance.
     */
    public final List getGroups()
    {
        MatchGroupList groups = this.groups;
        
        if (groups == null)
        {
            groups = new MatchGroupList(this);
            this.groups = groups;
        } // end if
        
        return groups;
    }
    
    public final IndexRange getRange()
    {
        Matcher matcher = this.matcher;
        
        return MathUtils.until(matcher.start(), matcher.end());
    }
    
    public final MatcherMatchResult next()
    {
        var matcher = this.matcher;
        // An empty match moves one character on so the next search does not repeat it
        var v3 = matcher.end() + (((matcher.end() != matcher.start()) ? 0 : 1));
        var charSequence = this.input;
        
        // Stops when the search would start past the input. For example, an empty match at the end
        // of a 5-character input gives a start of 6, so next returns null.
        if (v3 > charSequence.length())
        {
            return null;
        } // end if
        
        // A new matcher is made from the same pattern, so this result's matcher keeps its position
        // and this result stays valid.
        var matcher2 = matcher.pattern().matcher(charSequence);
        if (!matcher2.find(v3))
        {
            return null;
        } // end if
        
        return new MatcherMatchResult(matcher2, charSequence);
    }
}
