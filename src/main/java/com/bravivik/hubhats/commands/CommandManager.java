package com.bravivik.hubhats.commands;

import com.google.common.collect.Lists;
import com.google.common.collect.Sets;
import com.bravivik.hubhats.Main;
import com.bravivik.hubhats.commands.command.HatHelpCommand;
import com.bravivik.hubhats.commands.command.HatJoinItemCommand;
import com.bravivik.hubhats.commands.command.HatReloadCommand;

import java.util.Set;

public class CommandManager {

	/**
	 * A HashSet, so the help listing does not follow the order the commands are added in.
	 */
	public Set<Command> commands = Sets.newHashSet();
	
	public CommandManager(Main hat) {
		// Every subcommand takes exactly one argument. Only setjoinitem is marked player-only.
		HatHelpCommand helpcommand = new HatHelpCommand(hat, "help", Lists.newArrayList(), "/hubhats help", "View hubhats commands", "hubhats.use", 1, 1, false);
		commands.add(helpcommand);
		HatReloadCommand reload = new HatReloadCommand(hat, "reload", Lists.newArrayList(), "/hubhats reload", "Reload hubhats config", "hubhats.reload", 1, 1, false);
		commands.add(reload);
		HatJoinItemCommand join = new HatJoinItemCommand(hat, "setjoinitem", Lists.newArrayList(), "/hubhats setjoinitem", "Set iteminhand as joinitem!", "hubhats.setjoinitem", 1, 1, true);
		commands.add(join);
	}
	
	public Set<Command> getCommands() {
		return commands;
	}
}
