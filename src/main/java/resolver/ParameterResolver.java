/*
 * Contract for resolving string arguments into a SessionRecord, failing with MessageException.
 */
package resolver;

import app.error3.MessageException;
import app.range.SessionRecord;

import java.util.List;

public interface ParameterResolver {

    SessionRecord resolve(List<String> args, EmptyMarker emptyMarker) throws MessageException;

}
